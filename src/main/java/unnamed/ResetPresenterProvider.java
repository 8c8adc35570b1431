package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new AccountPresenter2 on each get(). The members injector runs on it before it is
 * returned.
 */
public final class ResetPresenterProvider implements Factory<AccountPresenter2> {
  private final MembersInjector<AccountPresenter2> membersInjector;

  public ResetPresenterProvider(MembersInjector<AccountPresenter2> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AccountPresenter2 get() {
    return MembersInjectors.injectMembers(membersInjector, new AccountPresenter2());
  }

  public static Factory<AccountPresenter2> create(
      MembersInjector<AccountPresenter2> membersInjector) {
    return new ResetPresenterProvider(membersInjector);
  }
}
