/*
 * Binds the city and store implementations to the interfaces the store screens ask for. Each
 * method returns its argument unchanged and only widens its type.
 */
package unnamed;

import dagger.Provides;

/**
 * Provides the city and store chains of the store screens.
 */
public class ActivityModule3 {
  @Provides
  CountryApi provideCityRepository(CountryRepositoryImpl repository) {
    return repository;
  }

  @Provides
  CountryService provideCityService(CountryRepository repository) {
    return repository;
  }

  @Provides
  StoreSearchApi provideStoreRepository(StoreRepositoryImpl repository) {
    return repository;
  }

  @Provides
  StoreService provideStoreService(StoreRemoteSource remoteSource) {
    return remoteSource;
  }
}
