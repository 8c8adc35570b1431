package unnamed;

import dagger.Provides;

/**
 * Provides the location chain of the main screen.
 */
public class CommonModule {
  @Provides
  LocationApi provideCommonRepository(ExportRepositoryImpl repository) {
    return repository;
  }

  @Provides
  CityService provideCommonService(CityRepository repository) {
    return repository;
  }
}
