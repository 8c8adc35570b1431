/*
 * Dagger factory that returns a new ConfigRepository from each get, constructed with no arguments
 * and then given to the stored members injector to fill its service field.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final MembersInjector<ConfigRepository> membersInjector;

  public ConfigRepositoryFactory(MembersInjector<ConfigRepository> membersInjector) {
    // Only enforced when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ConfigRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new ConfigRepository());
  }

  public static Factory<ConfigRepository> create(
      MembersInjector<ConfigRepository> membersInjector) {
    return new ConfigRepositoryFactory(membersInjector);
  }
}
