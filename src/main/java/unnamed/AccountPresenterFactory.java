/*
 * Dagger factory that builds a fresh AccountPresenter with its no-argument constructor on every
 * get() and runs the stored MembersInjector on it. Each caller therefore receives its own
 * presenter with its fields already filled in.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AccountPresenterFactory implements Factory<AccountPresenter> {
  private final MembersInjector<AccountPresenter> membersInjector;

  public AccountPresenterFactory(MembersInjector<AccountPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AccountPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new AccountPresenter());
  }

  public static Factory<AccountPresenter> create(MembersInjector<AccountPresenter> membersInjector) {
    return new AccountPresenterFactory(membersInjector);
  }
}
