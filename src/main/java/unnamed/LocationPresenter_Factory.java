/*
 * Supplies LocationPresenter objects to Dagger. Each get constructs a new presenter with the
 * no-argument constructor and applies the stored members injector to it before returning, so
 * callers always receive an injected, unshared instance.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LocationPresenter_Factory
    implements Factory<LocationPresenter> {
  private final MembersInjector<LocationPresenter> membersInjector;

  public LocationPresenter_Factory(MembersInjector<LocationPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LocationPresenter get() {
    return newInstance();
  }

  public  LocationPresenter newInstance() {
    // Injection happens on the new object before it is returned.
    return MembersInjectors.injectMembers(membersInjector, new LocationPresenter());
  }

  public static Factory<LocationPresenter> create(MembersInjector<LocationPresenter> membersInjector) {  
    return new LocationPresenter_Factory(membersInjector);
  }
}
