/*
 * Sets the service field of an OrderRepository to the OrderApi the provider returns.
 * injectMembers, which the factory calls after construction, only delegates to injectService.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderRepositoryMembersInjector
    implements MembersInjector<OrderRepository> {
  private final Provider<OrderApi> serviceProvider;

  public OrderRepositoryMembersInjector(Provider<OrderApi> serviceProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(OrderRepository instance) {
    injectService(instance);
  }

  public static MembersInjector<OrderRepository> create(
      Provider<OrderApi> serviceProvider) {
    return new OrderRepositoryMembersInjector(serviceProvider);
  }

  public void injectService(OrderRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked per injection, so sharing of one OrderApi depends on its scope.
    instance.service = serviceProvider.get();
  }
}
