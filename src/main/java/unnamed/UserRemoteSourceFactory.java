/*
 * Creates UserRemoteSource objects on demand. get constructs a new one, hands it to the members
 * injector, which assigns userService, and then returns that same instance to the caller.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserRemoteSourceFactory implements Factory<UserRemoteSource> {
  private final MembersInjector<UserRemoteSource> membersInjector;

  public UserRemoteSourceFactory(MembersInjector<UserRemoteSource> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserRemoteSource get() {
    // MembersInjectors.injectMembers returns the instance it was given.
    return MembersInjectors.injectMembers(membersInjector, new UserRemoteSource());
  }

  public static Factory<UserRemoteSource> create(
      MembersInjector<UserRemoteSource> membersInjector) {
    return new UserRemoteSourceFactory(membersInjector);
  }
}
