/*
 * Supplies NewLoginActivity with a LoginPresenter provider: injectMembers casts the raw Object,
 * injectActivity refuses null, and the Provider itself goes to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.NewLoginActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewLoginActivityInjector implements MembersInjector {
  private final Provider<LoginPresenter> presenterProvider;

  public NewLoginActivityInjector(Provider<LoginPresenter> presenterProvider) {
    // Enforced only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewLoginActivity> create(Provider<LoginPresenter> presenterProvider) {
      return new NewLoginActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-NewLoginActivity throws ClassCastException here; null gets through the cast and fails
    // in injectActivity with NullPointerException.
    injectActivity((NewLoginActivity) instance);
  }

  public void injectActivity(NewLoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
