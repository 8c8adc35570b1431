package unnamed;

import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new UserPresenter with the plain constructor, then fills its fields through
 * the members injector.
 */
@SuppressWarnings("ALL")
public final class UpdateEmailPresenterProvider implements Factory<UserPresenter> {
  private final MembersInjector<UserPresenter> membersInjector;

  public UpdateEmailPresenterProvider(MembersInjector<UserPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new UserPresenter());
  }

  public static Factory<UserPresenter> create(
      MembersInjector<UserPresenter> membersInjector) {
    return new UpdateEmailPresenterProvider(membersInjector);
  }
}
