/*
 * Supplies CommissionPresenter instances. Each get() creates a new presenter with the no-argument
 * constructor and runs it through the stored members injector, so its context and services are set
 * before it is returned. create is a static shortcut for the constructor.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class CommissionPresenter_Factory implements Factory<CommissionPresenter> {
  private final MembersInjector<CommissionPresenter> membersInjector;

  public CommissionPresenter_Factory(MembersInjector<CommissionPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CommissionPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new CommissionPresenter());
  }

  public static Factory<CommissionPresenter> create(
      MembersInjector<CommissionPresenter> membersInjector) {
    return new CommissionPresenter_Factory(membersInjector);
  }
}
