package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new ProfilePresenter2 on each get(). The members injector runs on it before it is
 * returned.
 */
public final class ResetPasswordPresenterProvider implements Factory<ProfilePresenter2> {
  private final MembersInjector<ProfilePresenter2> membersInjector;

  public ResetPasswordPresenterProvider(MembersInjector<ProfilePresenter2> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProfilePresenter2 get() {
    return MembersInjectors.injectMembers(membersInjector, new ProfilePresenter2());
  }

  public static Factory<ProfilePresenter2> create(
      MembersInjector<ProfilePresenter2> membersInjector) {
    return new ResetPasswordPresenterProvider(membersInjector);
  }
}
