/*
 * Supplies ExShopActivity with a ProductBannerPresenter provider: injectMembers casts the raw
 * Object, injectActivity refuses null, and the Provider is handed to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.ExShopActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExShopActivityInjector implements MembersInjector {
  private final Provider<ProductBannerPresenter> presenterProvider;

  public ExShopActivityInjector(Provider<ProductBannerPresenter> presenterProvider) {
    // This check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExShopActivity> create(Provider<ProductBannerPresenter> presenterProvider) {
      return new ExShopActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-ExShopActivity throws ClassCastException here, while null passes the cast and is
    // refused in injectActivity.
    injectActivity((ExShopActivity) instance);
  }

  public void injectActivity(ExShopActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
