package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link ImageUploadApi}.
 *
 */
public final class FeedbackRepositoryModule implements Factory<ImageUploadApi> {
  private final FeedbackModule module;
  private final Provider<UploadRepositoryImpl> provider;

  public FeedbackRepositoryModule(
      FeedbackModule module, Provider<UploadRepositoryImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ImageUploadApi get() {
    return Preconditions.checkNotNull(
        module.provideFeedbackRepository(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link ImageUploadApi}. */
  public static Factory<ImageUploadApi> provideFeedbackRepository(
      FeedbackModule module, Provider<UploadRepositoryImpl> provider) {
    return new FeedbackRepositoryModule(module, provider);
  }
}
