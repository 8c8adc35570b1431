/*
 * Supplies ExShopStepActivity with an OrderBalancePresenter provider: injectMembers casts the raw
 * Object, injectActivity refuses null, and the Provider is passed to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.ExShopStepActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExShopStepActivityInjector implements MembersInjector {
  private final Provider<OrderBalancePresenter> presenterProvider;

  public ExShopStepActivityInjector(Provider<OrderBalancePresenter> presenterProvider) {
    // This null check is skipped unless assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExShopStepActivity> create(Provider<OrderBalancePresenter> presenterProvider) {
      return new ExShopStepActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-ExShopStepActivity throws ClassCastException; null passes the cast and is refused in
    // injectActivity with NullPointerException.
    injectActivity((ExShopStepActivity) instance);
  }

  public void injectActivity(ExShopStepActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
