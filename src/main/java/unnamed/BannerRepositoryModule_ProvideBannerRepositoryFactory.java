package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link BannerApi2}.
 *
 */
public final class BannerRepositoryModule_ProvideBannerRepositoryFactory implements Factory<BannerApi2> {
  private final BannerModule module;
  private final Provider<BannerService> provider;

  public BannerRepositoryModule_ProvideBannerRepositoryFactory(
      BannerModule module, Provider<BannerService> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public BannerApi2 get() {
    return Preconditions.checkNotNull(
        module.provideBannerRepository(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link BannerApi2}. */
  public static Factory<BannerApi2> create(
      BannerModule module, Provider<BannerService> provider) {
    return new BannerRepositoryModule_ProvideBannerRepositoryFactory(module, provider);
  }
}
