/*
 * Supplies DemoActivity with a SettingsPresenter provider: injectMembers casts the raw Object,
 * injectActivity refuses null, and the Provider goes to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.DemoActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DemoActivityInjector implements MembersInjector {
  private final Provider<SettingsPresenter> presenterProvider;

  public DemoActivityInjector(Provider<SettingsPresenter> presenterProvider) {
    // Only checked when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DemoActivity> create(Provider<SettingsPresenter> presenterProvider) {
      return new DemoActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // A wrong type throws ClassCastException here; null survives the cast and fails in
    // injectActivity.
    injectActivity((DemoActivity) instance);
  }

  public void injectActivity(DemoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
