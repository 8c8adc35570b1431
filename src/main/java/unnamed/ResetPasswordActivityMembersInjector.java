/*
 * Dagger members injector for ResetPasswordActivity: it rejects a null activity, then passes the
 * activity and its ResetPasswordPresenter provider to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.ResetPasswordActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetPasswordActivityMembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<ResetPasswordPresenter> presenterProvider;

  public ResetPasswordActivityMembersInjector(Provider<ResetPasswordPresenter> presenterProvider) {
    // Assertions are off by default, so a null provider is usually kept here and fails only later.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(Provider<ResetPasswordPresenter> presenterProvider) {
      return new ResetPasswordActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector receives the provider itself and decides when get is called on it.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
