/*
 * Dagger factory that returns a new OrderRepository from each get, constructed with no arguments
 * and then given to the stored members injector to set its OrderApi.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OrderRepositoryFactory implements Factory<OrderRepository> {
  private final MembersInjector<OrderRepository> membersInjector;

  public OrderRepositoryFactory(MembersInjector<OrderRepository> membersInjector) {
    // Only enforced when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OrderRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new OrderRepository());
  }

  public static Factory<OrderRepository> create(
      MembersInjector<OrderRepository> membersInjector) {
    return new OrderRepositoryFactory(membersInjector);
  }
}
