package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new UserInfoPresenter on each get(). The members injector runs on it before it is
 * returned.
 */
public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final MembersInjector<UserInfoPresenter> membersInjector;

  public UserInfoPresenter_Factory(MembersInjector<UserInfoPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserInfoPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new UserInfoPresenter());
  }

  public static Factory<UserInfoPresenter> create(
      MembersInjector<UserInfoPresenter> membersInjector) {
    return new UserInfoPresenter_Factory(membersInjector);
  }
}
