package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link UploadService}.
 *
 */
public final class FeedbackServiceModule implements Factory<UploadService> {
  private final FeedbackModule module;
  private final Provider<UploadRepository> provider;

  public FeedbackServiceModule(
      FeedbackModule module, Provider<UploadRepository> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UploadService get() {
    return Preconditions.checkNotNull(
        module.provideFeedbackService(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link UploadService}. */
  public static Factory<UploadService> provideFeedbackService(
      FeedbackModule module, Provider<UploadRepository> provider) {
    return new FeedbackServiceModule(module, provider);
  }
}
