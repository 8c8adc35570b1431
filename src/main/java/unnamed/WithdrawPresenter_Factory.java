/*
 * Supplies WithdrawPresenter instances for Dagger. Each get builds a fresh presenter and passes it
 * through the stored MembersInjector, so its context and BalanceService are set before it is
 * returned.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WithdrawPresenter_Factory implements Factory<WithdrawPresenter> {
  private final MembersInjector<WithdrawPresenter> membersInjector;

  public WithdrawPresenter_Factory(MembersInjector<WithdrawPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WithdrawPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new WithdrawPresenter());
  }

  public static Factory<WithdrawPresenter> create(MembersInjector<WithdrawPresenter> membersInjector) {  
    return new WithdrawPresenter_Factory(membersInjector);
  }
}
