package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link ProductOrderService}.
 *
 */
public final class ExShopServiceModule implements Factory<ProductOrderService> {
  private final ExShopModule module;
  private final Provider<OrderRepository> provider;

  public ExShopServiceModule(
      ExShopModule module, Provider<OrderRepository> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ProductOrderService get() {
    return Preconditions.checkNotNull(
        module.provideExShopService(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link ProductOrderService}. */
  public static Factory<ProductOrderService> provideExShopService(
      ExShopModule module, Provider<OrderRepository> provider) {
    return new ExShopServiceModule(module, provider);
  }
}
