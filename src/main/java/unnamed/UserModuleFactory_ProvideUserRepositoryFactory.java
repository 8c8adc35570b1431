package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link UserService}.
 *
 */
public final class UserModuleFactory_ProvideUserRepositoryFactory implements Factory<UserService> {
  private final ActivityModule4 module;
  private final Provider<UserRepositoryImpl> provider;

  public UserModuleFactory_ProvideUserRepositoryFactory(
      ActivityModule4 module, Provider<UserRepositoryImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UserService get() {
    return Preconditions.checkNotNull(
        module.provideUserRepository(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link UserService}. */
  public static Factory<UserService> create(
      ActivityModule4 module, Provider<UserRepositoryImpl> provider) {
    return new UserModuleFactory_ProvideUserRepositoryFactory(module, provider);
  }
}
