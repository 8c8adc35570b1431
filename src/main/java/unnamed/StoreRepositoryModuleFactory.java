package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link StoreService}.
 *
 */
public final class StoreRepositoryModuleFactory implements Factory<StoreService> {
  private final ActivityModule3 module;
  private final Provider<StoreRemoteSource> provider;

  public StoreRepositoryModuleFactory(
      ActivityModule3 module, Provider<StoreRemoteSource> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public StoreService get() {
    return Preconditions.checkNotNull(
        module.provideStoreService(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link StoreService}. */
  public static Factory<StoreService> create(
      ActivityModule3 module, Provider<StoreRemoteSource> provider) {
    return new StoreRepositoryModuleFactory(module, provider);
  }
}
