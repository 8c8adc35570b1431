package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link ImageService}.
 *
 */
public final class ImageServiceModule_ProvideImageServiceFactory implements Factory<ImageService> {
  private final ReceiptModule module;
  private final Provider<ImageRepository> provider;

  public ImageServiceModule_ProvideImageServiceFactory(
      ReceiptModule module, Provider<ImageRepository> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ImageService get() {
    return Preconditions.checkNotNull(
        module.provideImageService(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link ImageService}. */
  public static Factory<ImageService> create(
      ReceiptModule module, Provider<ImageRepository> provider) {
    return new ImageServiceModule_ProvideImageServiceFactory(module, provider);
  }
}
