/*
 * Sets the service field of a ConfigRepository to the ConfigService the provider returns. The
 * factory calls injectMembers after construction, and injectMembers just delegates to
 * injectService.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConfigRepositoryMembersInjector
    implements MembersInjector<ConfigRepository> {
  private final Provider<ConfigService> serviceProvider;

  public ConfigRepositoryMembersInjector(Provider<ConfigService> serviceProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(ConfigRepository instance) {
    injectService(instance);
  }

  public static MembersInjector<ConfigRepository> create(
      Provider<ConfigService> serviceProvider) {
    return new ConfigRepositoryMembersInjector(serviceProvider);
  }

  public void injectService(ConfigRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried per injection, so whether instances share one ConfigService depends
    // on its scope.
    instance.service = serviceProvider.get();
  }
}
