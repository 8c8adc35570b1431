/*
 * Wires a FeedbackActivity to an AvatarPresenter whose service chain runs from an ImageUploadApi
 * provider, through an UploadRepository, to an UploadService. The same FeedbackModule feeds both
 * the repository and the service module calls. initialize builds the chain once in dependency
 * order, and inject later resolves a presenter from it through the activity's members injector.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.activity.FeedbackActivity;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.FeedbackRepositoryImpl_Factory;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedbackComponentImpl implements FeedbackInjector {
  private Provider<Context> contextProvider;

  private Provider<ImageUploadApi>
      feedbackRepositoryProvider;

  private MembersInjector<UploadRepository>
      feedbackRemoteSourceInjector;

  private Provider<UploadRepository> feedbackRemoteSourceProvider;

  private Provider<UploadService> feedbackDataSourceProvider;

  private MembersInjector<AvatarPresenter> feedbackPresenterInjector;

  private Provider<AvatarPresenter> feedbackPresenterProvider;

  private MembersInjector<FeedbackActivity> feedbackActivityInjector;

  private FeedbackComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required here: each factory is called with fields assigned above it, and a field not
   * yet assigned would still be null.
   */
  private void initialize(final Builder builder) {

    this.contextProvider =
          new Factory<Context>() {
            // Taken from the builder when initialize runs; the provider keeps this reference even
            // if the builder changes afterwards.
            private final BaseActivityComponent baseComponent = builder.baseComponent;

            @Override
            public Context get() {
              // Applies a non-null check with a descriptive message to the parent's Context on
              // every get.
              return Preconditions.checkNotNull(baseComponent.provideContext(), "Cannot return null from a non-@Nullable component method");
            }
          };

    this.feedbackRepositoryProvider =
            FeedbackRepositoryModule.provideFeedbackRepository(builder.feedbackModule, FeedbackRepositoryImpl_Factory.create());

    this.feedbackRemoteSourceInjector =
            UploadRepositoryMembersInjector.create(feedbackRepositoryProvider);

    this.feedbackRemoteSourceProvider =
            UploadRepositoryFactory.create(feedbackRemoteSourceInjector);

    this.feedbackDataSourceProvider =
            FeedbackServiceModule.provideFeedbackService(builder.feedbackModule, feedbackRemoteSourceProvider);

    // The presenter injector receives the Context provider first and the upload service second.
    this.feedbackPresenterInjector =
            AvatarPresenter_MembersInjector.create(contextProvider, feedbackDataSourceProvider);

    this.feedbackPresenterProvider =
            AvatarPresenter_Factory.create(feedbackPresenterInjector);

    this.feedbackActivityInjector =
            FeedbackActivityInjector.create(feedbackPresenterProvider);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    feedbackActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FeedbackModule feedbackModule;

    private BaseActivityComponent baseComponent;

    private Builder() {
    }

    /**
     * A missing feedbackModule is filled with a new FeedbackModule. A missing baseComponent throws
     * IllegalStateException, because the Context provider has nowhere else to get a Context.
     */
    public FeedbackInjector build() {
      if (feedbackModule == null) {
        this.feedbackModule = new FeedbackModule();
      }
      if (baseComponent == null) {
        throw new IllegalStateException(
            BaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new FeedbackComponentImpl(this);
    }

    public Builder setFeedbackModule(FeedbackModule feedbackModule) {
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder setBaseComponent(BaseActivityComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
