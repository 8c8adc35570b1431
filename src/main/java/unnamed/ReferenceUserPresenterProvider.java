package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new UserInfoPresenter3 on each get(). The members injector fills its fields before
 * it is returned.
 */
public final class ReferenceUserPresenterProvider implements Factory<UserInfoPresenter3> {
  private final MembersInjector<UserInfoPresenter3> membersInjector;

  public ReferenceUserPresenterProvider(MembersInjector<UserInfoPresenter3> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserInfoPresenter3 get() {
    return MembersInjectors.injectMembers(membersInjector, new UserInfoPresenter3());
  }

  public static Factory<UserInfoPresenter3> create(
      MembersInjector<UserInfoPresenter3> membersInjector) {
    return new ReferenceUserPresenterProvider(membersInjector);
  }
}
