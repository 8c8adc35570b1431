package unnamed;

import dagger.Provides;

/**
 * Provides the upload chain of the feedback screen.
 */
public class FeedbackModule {
  @Provides
  ImageUploadApi provideFeedbackRepository(UploadRepositoryImpl repository) {
    return repository;
  }

  @Provides
  UploadService provideFeedbackService(UploadRepository repository) {
    return repository;
  }
}
