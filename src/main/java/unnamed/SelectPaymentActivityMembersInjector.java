/*
 * Dagger members injector for SelectPaymentActivity: it rejects a null activity, then gives the
 * activity and its SelectPaymentPresenter provider to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.SelectPaymentActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectPaymentActivityMembersInjector implements MembersInjector<SelectPaymentActivity> {
  private final Provider<SelectPaymentPresenter> presenterProvider;

  public SelectPaymentActivityMembersInjector(Provider<SelectPaymentPresenter> presenterProvider) {
    // With assertions disabled, this check is skipped and a null provider is stored without
    // complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectPaymentActivity> create(Provider<SelectPaymentPresenter> presenterProvider) {
      return new SelectPaymentActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectPaymentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself goes to the base injector, which decides when to call get.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
