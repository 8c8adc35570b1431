/*
 * Supplies LoginActivity with a LoginPresenter provider: injectMembers casts the raw Object,
 * injectActivity refuses null, and the Provider goes to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.LoginActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivityInjector implements MembersInjector {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivityInjector(Provider<LoginPresenter> presenterProvider) {
    // This null check is skipped unless assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
      return new LoginActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-LoginActivity throws ClassCastException here, while null passes the cast and fails in
    // injectActivity.
    injectActivity((LoginActivity) instance);
  }

  public void injectActivity(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
