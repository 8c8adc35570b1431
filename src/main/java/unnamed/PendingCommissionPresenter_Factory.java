/*
 * Supplies PendingCommissionPresenter instances for Dagger. Each get builds a new presenter with
 * its no-argument constructor, then passes it through the stored MembersInjector, so its fields
 * are set before it is returned.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PendingCommissionPresenter_Factory implements Factory<PendingCommissionPresenter> {
  private final MembersInjector<PendingCommissionPresenter> membersInjector;

  public PendingCommissionPresenter_Factory(MembersInjector<PendingCommissionPresenter> membersInjector) {  
    // The assert only checks when assertions are enabled; otherwise a null is stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PendingCommissionPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new PendingCommissionPresenter());
  }

  public static Factory<PendingCommissionPresenter> create(MembersInjector<PendingCommissionPresenter> membersInjector) {  
    return new PendingCommissionPresenter_Factory(membersInjector);
  }
}
