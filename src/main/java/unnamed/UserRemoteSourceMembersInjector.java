/*
 * Assigns a UserRemoteSource's userService field from a provider, calling get once for each
 * injected instance.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserRemoteSourceMembersInjector
    implements MembersInjector<UserRemoteSource> {
  private final Provider<UserService> userServiceProvider;

  public UserRemoteSourceMembersInjector(Provider<UserService> userServiceProvider) {
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public void injectMembers(UserRemoteSource instance) {
    // Null targets are rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reinjecting an instance overwrites userService with the provider's current result.
    instance.userService = userServiceProvider.get();
  }

  public static MembersInjector<UserRemoteSource> create(
      Provider<UserService> userServiceProvider) {
    return new UserRemoteSourceMembersInjector(userServiceProvider);
  }
}
