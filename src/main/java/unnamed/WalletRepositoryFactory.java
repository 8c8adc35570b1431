/*
 * Dagger factory that returns a new WalletRepository from each get, built with the no-argument
 * constructor and then passed to the stored members injector to set walletService.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WalletRepositoryFactory implements Factory<WalletRepository> {
  private final MembersInjector<WalletRepository> membersInjector;

  public WalletRepositoryFactory(MembersInjector<WalletRepository> membersInjector) {
    // Only enforced when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WalletRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new WalletRepository());
  }

  public static Factory<WalletRepository> create(
      MembersInjector<WalletRepository> membersInjector) {
    return new WalletRepositoryFactory(membersInjector);
  }
}
