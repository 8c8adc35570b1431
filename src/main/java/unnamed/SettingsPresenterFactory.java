package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new UserInfoPresenter2 on each get(). The members injector runs on it before it is
 * returned.
 */
public final class SettingsPresenterFactory implements Factory<UserInfoPresenter2> {
  private final MembersInjector<UserInfoPresenter2> membersInjector;

  public SettingsPresenterFactory(MembersInjector<UserInfoPresenter2> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserInfoPresenter2 get() {
    return MembersInjectors.injectMembers(membersInjector, new UserInfoPresenter2());
  }

  public static Factory<UserInfoPresenter2> newFactory(
      MembersInjector<UserInfoPresenter2> membersInjector) {
    return new SettingsPresenterFactory(membersInjector);
  }
}
