/*
 * Supplies PayActivity with a BalancePresenter provider: injectMembers casts the raw Object,
 * injectActivity refuses null, and the Provider is passed to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.PayActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PayActivityInjector implements MembersInjector {
  private final Provider<BalancePresenter> presenterProvider;

  public PayActivityInjector(Provider<BalancePresenter> presenterProvider) {
    // This null check is skipped unless assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayActivity> create(Provider<BalancePresenter> presenterProvider) {
      return new PayActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // A wrong type throws ClassCastException here, while null passes the cast and fails in
    // injectActivity.
    injectActivity((PayActivity) instance);
  }

  public void injectActivity(PayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
