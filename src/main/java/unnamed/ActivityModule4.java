package unnamed;

import dagger.Provides;

/**
 * Provides the user chain of the account screens.
 */
public class ActivityModule4 {
  @Provides
  UserService provideUserRepository(UserRepositoryImpl repository) {
    return repository;
  }

  @Provides
  UserService2 provideUserService(UserRemoteSource remoteSource) {
    return remoteSource;
  }
}
