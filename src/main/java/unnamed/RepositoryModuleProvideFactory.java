package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link WalletApi}.
 *
 */
public final class RepositoryModuleProvideFactory implements Factory<WalletApi> {
  private final RepositoryModule module;
  private final Provider<WalletService> provider;

  public RepositoryModuleProvideFactory(
      RepositoryModule module, Provider<WalletService> provider) {
    // The asserts run only when assertions are enabled, so create itself adds no null checks.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public WalletApi get() {
    // Pulls a WalletService from the upstream provider on every call and passes it through the
    // module. A null result is rejected with the message below.
    return Preconditions.checkNotNull(
        module.provideCityService(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link WalletApi}. */
  public static Factory<WalletApi> create(
      RepositoryModule module, Provider<WalletService> provider) {
    return new RepositoryModuleProvideFactory(module, provider);
  }
}
