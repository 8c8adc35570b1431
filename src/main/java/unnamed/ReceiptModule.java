/*
 * Dagger module whose two provider methods hand back the given repository unchanged as the
 * requested type.
 */
package unnamed;

import dagger.Provides;

/**
 * Provides the receipt image chain.
 */
public class ReceiptModule {
  @Provides
  PassportApi provideImageRepository(ImageRepositoryImpl repository) {
    return repository;
  }

  @Provides
  ImageService provideImageService(ImageRepository repository) {
    return repository;
  }
}
