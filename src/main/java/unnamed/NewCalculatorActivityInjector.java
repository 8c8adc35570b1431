/*
 * Supplies NewCalculatorActivity with a RatePresenter provider: injectMembers casts the raw
 * Object, injectActivity refuses null, and the Provider is handed to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.NewCalculatorActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewCalculatorActivityInjector implements MembersInjector {
  private final Provider<RatePresenter> presenterProvider;

  public NewCalculatorActivityInjector(Provider<RatePresenter> presenterProvider) {
    // This check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewCalculatorActivity> create(Provider<RatePresenter> presenterProvider) {
      return new NewCalculatorActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // A wrong type throws ClassCastException here, while null passes the cast and is refused in
    // injectActivity with NullPointerException.
    injectActivity((NewCalculatorActivity) instance);
  }

  public void injectActivity(NewCalculatorActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
