package unnamed;

import dagger.internal.MembersInjectors;

/**
 * Creates a new ProfilePresenterFactory presenter on each get(). The members injector runs on it
 * before it is returned.
 */
public final class RegistPresenterProvider implements Factory<ProfilePresenterFactory> {
  private final MembersInjector<ProfilePresenterFactory> membersInjector;

  public RegistPresenterProvider(MembersInjector<ProfilePresenterFactory> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProfilePresenterFactory get() {
    return MembersInjectors.injectMembers(membersInjector, new ProfilePresenterFactory());
  }

  public static Factory<ProfilePresenterFactory> create(
      MembersInjector<ProfilePresenterFactory> membersInjector) {
    return new RegistPresenterProvider(membersInjector);
  }
}
