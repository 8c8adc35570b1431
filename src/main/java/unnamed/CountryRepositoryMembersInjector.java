/*
 * Sets the service field of a CountryRepository to the CountryApi the provider returns. The
 * factory calls injectMembers after construction, and injectMembers just delegates to
 * injectService.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CountryRepositoryMembersInjector
    implements MembersInjector<CountryRepository> {
  private final Provider<CountryApi> serviceProvider;

  public CountryRepositoryMembersInjector(Provider<CountryApi> serviceProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(CountryRepository instance) {
    injectService(instance);
  }

  public static MembersInjector<CountryRepository> create(
      Provider<CountryApi> serviceProvider) {
    return new CountryRepositoryMembersInjector(serviceProvider);
  }

  public void injectService(CountryRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection, so sharing of one CountryApi depends on how it is
    // scoped.
    instance.service = serviceProvider.get();
  }
}
