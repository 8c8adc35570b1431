package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link OrderApi}.
 *
 */
public final class ExShopRepositoryModule implements Factory<OrderApi> {
  private final ExShopModule module;
  private final Provider<ProductOrderRepositoryImpl> provider;

  public ExShopRepositoryModule(
      ExShopModule module, Provider<ProductOrderRepositoryImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public OrderApi get() {
    return Preconditions.checkNotNull(
        module.provideExShopRepository(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link OrderApi}. */
  public static Factory<OrderApi> provideExShopRepository(
      ExShopModule module, Provider<ProductOrderRepositoryImpl> provider) {
    return new ExShopRepositoryModule(module, provider);
  }
}
