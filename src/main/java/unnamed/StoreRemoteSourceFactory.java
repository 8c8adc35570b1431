/*
 * Supplies StoreRemoteSource objects. Each get constructs a new instance with the no-argument
 * constructor and runs the members injector on it, so callers receive objects with storeService
 * and gson already set.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class StoreRemoteSourceFactory implements Factory<StoreRemoteSource> {
  private final MembersInjector<StoreRemoteSource> membersInjector;

  public StoreRemoteSourceFactory(MembersInjector<StoreRemoteSource> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public StoreRemoteSource get() {
    return MembersInjectors.injectMembers(membersInjector, new StoreRemoteSource());
  }

  public static Factory<StoreRemoteSource> create(
      MembersInjector<StoreRemoteSource> membersInjector) {
    return new StoreRemoteSourceFactory(membersInjector);
  }
}
