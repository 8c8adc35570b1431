/*
 * Dagger factory that creates a new CountryRepository on every get with the no-argument
 * constructor and then runs the stored members injector to set its CountryApi.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CountryRepositoryFactory implements Factory<CountryRepository> {
  private final MembersInjector<CountryRepository> membersInjector;

  public CountryRepositoryFactory(MembersInjector<CountryRepository> membersInjector) {
    // Only enforced when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CountryRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new CountryRepository());
  }

  public static Factory<CountryRepository> create(
      MembersInjector<CountryRepository> membersInjector) {
    return new CountryRepositoryFactory(membersInjector);
  }
}
