package unnamed;

import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new UserPresenterFactory with the plain constructor, then fills its fields
 * through the members injector.
 */
@SuppressWarnings("ALL")
public final class UpdateTelephonePresenterProvider implements Factory<UserPresenterFactory> {
  private final MembersInjector<UserPresenterFactory> membersInjector;

  public UpdateTelephonePresenterProvider(
      MembersInjector<UserPresenterFactory> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserPresenterFactory get() {
    return MembersInjectors.injectMembers(membersInjector, new UserPresenterFactory());
  }

  public static Factory<UserPresenterFactory> create(
      MembersInjector<UserPresenterFactory> membersInjector) {
    return new UpdateTelephonePresenterProvider(membersInjector);
  }
}
