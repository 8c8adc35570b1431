/*
 * Dagger members injector for PayDetailActivity: once a null activity is rejected, it passes the
 * activity and its WithdrawPresenter provider to BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.PayDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PayDetailActivityMembersInjector implements MembersInjector<PayDetailActivity> {
  private final Provider<WithdrawPresenter> presenterProvider;

  public PayDetailActivityMembersInjector(Provider<WithdrawPresenter> presenterProvider) {
    // A Java assert runs only when assertions are enabled, so otherwise a null provider is stored
    // without error.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayDetailActivity> create(Provider<WithdrawPresenter> presenterProvider) {
      return new PayDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a presenter, so when get is called is up to the base
    // injector.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
