/*
 * Supplies CityActivity with a CountryPresenter provider: injectMembers casts the raw Object,
 * injectActivity refuses null, and the Provider is handed to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.CityActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CityActivityInjector implements MembersInjector {
  private final Provider<CountryPresenter> presenterProvider;

  public CityActivityInjector(Provider<CountryPresenter> presenterProvider) {
    // Enforced only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CityActivity> create(Provider<CountryPresenter> presenterProvider) {
      return new CityActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // A wrong type throws ClassCastException here, while null gets through the cast and fails in
    // injectActivity.
    injectActivity((CityActivity) instance);
  }

  public void injectActivity(CityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
