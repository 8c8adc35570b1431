package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new LoginPresenter2 presenter on each get(). The members injector runs on it
 * before it is returned.
 */
public final class RegistPresenterProvider implements Factory<LoginPresenter2> {
  private final MembersInjector<LoginPresenter2> membersInjector;

  public RegistPresenterProvider(MembersInjector<LoginPresenter2> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LoginPresenter2 get() {
    return MembersInjectors.injectMembers(membersInjector, new LoginPresenter2());
  }

  public static Factory<LoginPresenter2> create(
      MembersInjector<LoginPresenter2> membersInjector) {
    return new RegistPresenterProvider(membersInjector);
  }
}
