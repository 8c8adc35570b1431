package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link StoreSearchApi}.
 *
 */
public final class StoreModuleFactory implements Factory<StoreSearchApi> {
  private final ActivityModule3 module;
  private final Provider<StoreRepositoryImpl> provider;

  public StoreModuleFactory(
      ActivityModule3 module, Provider<StoreRepositoryImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public StoreSearchApi get() {
    return Preconditions.checkNotNull(
        module.provideStoreRepository(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link StoreSearchApi}. */
  public static Factory<StoreSearchApi> create(
      ActivityModule3 module, Provider<StoreRepositoryImpl> provider) {
    return new StoreModuleFactory(module, provider);
  }
}
