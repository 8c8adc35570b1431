package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link PassportApi}.
 *
 */
public final class ImageRepositoryModule_ProvideImageRepositoryFactory implements Factory<PassportApi> {
  private final ReceiptModule module;
  private final Provider<ImageRepositoryImpl> provider;

  public ImageRepositoryModule_ProvideImageRepositoryFactory(
      ReceiptModule module, Provider<ImageRepositoryImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public PassportApi get() {
    return Preconditions.checkNotNull(
        module.provideImageRepository(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link PassportApi}. */
  public static Factory<PassportApi> create(
      ReceiptModule module, Provider<ImageRepositoryImpl> provider) {
    return new ImageRepositoryModule_ProvideImageRepositoryFactory(module, provider);
  }
}
