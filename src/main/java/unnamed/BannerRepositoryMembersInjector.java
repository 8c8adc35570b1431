/*
 * Fills the package-private service field of a BannerRepository from a BannerApi2 provider. The
 * factory calls injectMembers right after construction, and injectMembers only delegates to
 * injectService.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BannerRepositoryMembersInjector
    implements MembersInjector<BannerRepository> {
  private final Provider<BannerApi2> serviceProvider;

  public BannerRepositoryMembersInjector(Provider<BannerApi2> serviceProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(BannerRepository instance) {
    injectService(instance);
  }

  public static MembersInjector<BannerRepository> create(
      Provider<BannerApi2> serviceProvider) {
    return new BannerRepositoryMembersInjector(serviceProvider);
  }

  public void injectService(BannerRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether repositories share one BannerApi2
    // depends on how that provider is scoped.
    instance.service = serviceProvider.get();
  }
}
