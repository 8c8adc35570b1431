/*
 * Dagger factory that makes a new BannerRepository on every get by calling its no-argument
 * constructor and then handing it to the stored members injector, which fills the service field.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BannerRepositoryFactory implements Factory<BannerRepository> {
  private final MembersInjector<BannerRepository> membersInjector;

  public BannerRepositoryFactory(MembersInjector<BannerRepository> membersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BannerRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new BannerRepository());
  }

  public static Factory<BannerRepository> create(
      MembersInjector<BannerRepository> membersInjector) {
    return new BannerRepositoryFactory(membersInjector);
  }
}
