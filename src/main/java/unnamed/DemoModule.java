package unnamed;

import dagger.Provides;

/**
 * Provides the config chain of the demo screen.
 */
public class DemoModule {
  @Provides
  ConfigService provideDemoRepository(EmptyRepositoryImpl repository) {
    return repository;
  }

  @Provides
  EmptyService provideDemoService(ConfigRepository repository) {
    return repository;
  }
}
