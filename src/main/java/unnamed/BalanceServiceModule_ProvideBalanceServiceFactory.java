package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link BalanceService}.
 *
 */
public final class BalanceServiceModule_ProvideBalanceServiceFactory implements Factory<BalanceService> {
  private final RepositoryModule module;
  private final Provider<WalletRepository> provider;

  public BalanceServiceModule_ProvideBalanceServiceFactory(
      RepositoryModule module, Provider<WalletRepository> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public BalanceService get() {
    return Preconditions.checkNotNull(
        module.provideCityPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link BalanceService}. */
  public static Factory<BalanceService> create(
      RepositoryModule module, Provider<WalletRepository> provider) {
    return new BalanceServiceModule_ProvideBalanceServiceFactory(module, provider);
  }
}
