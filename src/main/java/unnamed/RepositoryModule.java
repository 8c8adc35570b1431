/*
 * Binds types by returning each argument unchanged: WalletService as WalletApi, and
 * WalletRepository as BalanceService.
 */
package unnamed;

import dagger.Provides;

public class RepositoryModule {
  @Provides
  WalletApi provideCityService(WalletService walletService) {
    return walletService;
  }

  @Provides
  BalanceService provideCityPresenter(WalletRepository walletRepository) {
    return walletRepository;
  }
}
