/*
 * Supplies BalanceHistoryActivity with a CommissionHistoryPresenter provider: injectMembers casts
 * the raw Object to the activity, injectActivity refuses null, and the Provider goes to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.BalanceHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BalanceHistoryActivityInjector implements MembersInjector {
  private final Provider<CommissionHistoryPresenter> presenterProvider;

  public BalanceHistoryActivityInjector(
      Provider<CommissionHistoryPresenter> presenterProvider) {
    // Enforced only when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BalanceHistoryActivity> create(Provider<CommissionHistoryPresenter> presenterProvider) {
      return new BalanceHistoryActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Because MembersInjector is implemented raw, the argument arrives as Object; a wrong type
    // throws ClassCastException, while null reaches injectActivity.
    injectActivity((BalanceHistoryActivity) instance);
  }

  public void injectActivity(BalanceHistoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
