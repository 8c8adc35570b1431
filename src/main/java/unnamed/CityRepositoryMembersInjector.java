/*
 * Sets the service field of a CityRepository to the LocationApi the provider supplies.
 * injectMembers is the entry point the factory uses, and it simply calls injectService.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CityRepositoryMembersInjector
    implements MembersInjector<CityRepository> {
  private final Provider<LocationApi> serviceProvider;

  public CityRepositoryMembersInjector(Provider<LocationApi> serviceProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(CityRepository instance) {
    injectService(instance);
  }

  public static MembersInjector<CityRepository> create(
      Provider<LocationApi> serviceProvider) {
    return new CityRepositoryMembersInjector(serviceProvider);
  }

  public void injectService(CityRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so sharing of one LocationApi depends on the
    // provider's scope.
    instance.service = serviceProvider.get();
  }
}
