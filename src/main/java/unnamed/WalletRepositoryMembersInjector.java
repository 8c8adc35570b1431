/*
 * Sets the walletService field of a WalletRepository to the WalletApi the provider returns. The
 * factory calls injectMembers after construction, and injectMembers only delegates to
 * injectService.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WalletRepositoryMembersInjector
    implements MembersInjector<WalletRepository> {
  private final Provider<WalletApi> serviceProvider;

  public WalletRepositoryMembersInjector(Provider<WalletApi> serviceProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(WalletRepository instance) {
    injectService(instance);
  }

  public static MembersInjector<WalletRepository> create(
      Provider<WalletApi> serviceProvider) {
    return new WalletRepositoryMembersInjector(serviceProvider);
  }

  public void injectService(WalletRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so sharing of one WalletApi depends on how that
    // provider is scoped.
    instance.walletService = serviceProvider.get();
  }
}
