/*
 * Supplies AllTaxFreeActivity with a FormPresenter provider: injectMembers casts the raw Object,
 * injectActivity refuses null, and the Provider is passed unchanged to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.AllTaxFreeActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AllTaxFreeActivityInjector implements MembersInjector {
  private final Provider<FormPresenter> presenterProvider;

  public AllTaxFreeActivityInjector(Provider<FormPresenter> presenterProvider) {
    // This check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllTaxFreeActivity> create(Provider<FormPresenter> presenterProvider) {
      return new AllTaxFreeActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // A wrong type throws ClassCastException here; null passes the cast and then fails in
    // injectActivity.
    injectActivity((AllTaxFreeActivity) instance);
  }

  public void injectActivity(AllTaxFreeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
