/*
 * Dagger factory that returns a new CityRepository from each get, built with the no-argument
 * constructor and then passed to the stored members injector to set its LocationApi.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CityRepositoryFactory implements Factory<CityRepository> {
  private final MembersInjector<CityRepository> membersInjector;

  public CityRepositoryFactory(MembersInjector<CityRepository> membersInjector) {
    // Only enforced when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CityRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new CityRepository());
  }

  public static Factory<CityRepository> create(
      MembersInjector<CityRepository> membersInjector) {
    return new CityRepositoryFactory(membersInjector);
  }
}
