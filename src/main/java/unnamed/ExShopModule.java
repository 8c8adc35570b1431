package unnamed;

import dagger.Provides;

/**
 * Provides the product order chain of the exchange shop.
 */
public class ExShopModule {
  @Provides
  OrderApi provideExShopRepository(ProductOrderRepositoryImpl repository) {
    return repository;
  }

  @Provides
  ProductOrderService provideExShopService(OrderRepository repository) {
    return repository;
  }
}
