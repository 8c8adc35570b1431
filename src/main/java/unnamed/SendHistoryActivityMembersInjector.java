/*
 * Dagger members injector for SendHistoryActivity: a null activity is rejected, otherwise the
 * activity and its SendHistoryPresenter provider are passed to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.SendHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SendHistoryActivityMembersInjector implements MembersInjector<SendHistoryActivity> {
  private final Provider<SendHistoryPresenter> presenterProvider;

  public SendHistoryActivityMembersInjector(Provider<SendHistoryPresenter> presenterProvider) {
    // The assert is enforced only when assertions are enabled; otherwise a null provider is
    // accepted.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendHistoryActivity> create(Provider<SendHistoryPresenter> presenterProvider) {
      return new SendHistoryActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendHistoryActivity instance) {
    // Null is refused up front with NullPointerException, so nothing is injected into it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
