/*
 * Creates BalancePresenter instances for Dagger. Every get() calls the no-argument constructor and
 * passes the new object through the stored MembersInjector, which fills its services before it is
 * returned.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BalancePresenterFactory implements Factory<BalancePresenter> {
  private final MembersInjector<BalancePresenter> membersInjector;

  public BalancePresenterFactory(MembersInjector<BalancePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BalancePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new BalancePresenter());
  }

  public static Factory<BalancePresenter> create(MembersInjector<BalancePresenter> membersInjector) {
    return new BalancePresenterFactory(membersInjector);
  }
}
