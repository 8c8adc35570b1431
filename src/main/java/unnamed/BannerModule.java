/*
 * Hands each banner implementation on unchanged, under the interface type that injection sites
 * request.
 */
package unnamed;

import dagger.Provides;

/**
 * Provides the banner chain.
 */
public class BannerModule {
  @Provides
  BannerApi2 provideBannerRepository(BannerService repository) {
    return repository;
  }

  @Provides
  BannerService2 provideBannerService(BannerRepository repository) {
    return repository;
  }
}
