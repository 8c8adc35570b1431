/*
 * Supplies ExShopHistoryActivity with an OrderListPresenter provider: injectMembers casts the raw
 * Object, injectActivity refuses null, and the Provider itself goes to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.ExShopHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExShopHistoryActivityInjector implements MembersInjector {
  private final Provider<OrderListPresenter> presenterProvider;

  public ExShopHistoryActivityInjector(Provider<OrderListPresenter> presenterProvider) {
    // Enforced only when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExShopHistoryActivity> create(Provider<OrderListPresenter> presenterProvider) {
      return new ExShopHistoryActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // A wrong type throws ClassCastException here; null gets through the cast and fails in
    // injectActivity with NullPointerException.
    injectActivity((ExShopHistoryActivity) instance);
  }

  public void injectActivity(ExShopHistoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
