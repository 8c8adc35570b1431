package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link BannerService2}.
 *
 */
public final class BannerServiceModule_ProvideBannerServiceFactory implements Factory<BannerService2> {
  private final BannerModule module;
  private final Provider<BannerRepository> provider;

  public BannerServiceModule_ProvideBannerServiceFactory(
      BannerModule module, Provider<BannerRepository> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public BannerService2 get() {
    return Preconditions.checkNotNull(
        module.provideBannerService(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link BannerService2}. */
  public static Factory<BannerService2> create(
      BannerModule module, Provider<BannerRepository> provider) {
    return new BannerServiceModule_ProvideBannerServiceFactory(module, provider);
  }
}
