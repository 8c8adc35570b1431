package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link UserService2}.
 *
 */
public final class UserModuleProvider_ProvideUserServiceFactory implements Factory<UserService2> {
  private final ActivityModule4 module;
  private final Provider<UserRemoteSource> provider;

  public UserModuleProvider_ProvideUserServiceFactory(
      ActivityModule4 module, Provider<UserRemoteSource> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UserService2 get() {
    return Preconditions.checkNotNull(
        module.provideUserService(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link UserService2}. */
  public static Factory<UserService2> create(
      ActivityModule4 module, Provider<UserRemoteSource> provider) {
    return new UserModuleProvider_ProvideUserServiceFactory(module, provider);
  }
}
