package unnamed;

import dagger.Provides;

/**
 * Provides the name-list chain of the roll screens.
 */
public class ActivityModule2 {
  @Provides
  NameListApi2 provideRollRepository(NameListRepositoryImpl repository) {
    return repository;
  }

  @Provides
  NameListService provideRollService(NameListRepository repository) {
    return repository;
  }
}
