/*
 * Wires Dagger providers for FormDetailActivity and ReceiptActivity on top of one image chain: a
 * PassportApi from the module, an ImageRepository, then an ImageService from the same module. Two
 * presenters share that service and the Context provider. ImagePresenter feeds FormDetailActivity
 * and ImageUploadPresenter feeds ReceiptActivity. The Builder defaults the ReceiptModule and
 * requires a BaseActivityComponent.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.activity.FormDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ReceiptActivity;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.ImageRepositoryImpl_Factory;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReceiptComponentImpl implements ReceiptInjector {
  private Provider<Context> contextProvider;

  private Provider<PassportApi> receiptRepositoryProvider;

  private MembersInjector<ImageRepository> receiptModelLazy;

  private Provider<ImageRepository> receiptModelProvider;

  private Provider<ImageService> receiptApiProvider;

  /**
   * Holds the ImagePresenter injector used by FormDetailActivity, while the ImageUploadPresenter
   * one is receiptPresenterLazy.
   */
  private MembersInjector<ImagePresenter> imageUploadPresenterLazy;

  private Provider<ImagePresenter> imageUploadPresenterProvider;

  private MembersInjector<FormDetailActivity> formDetailActivityInjector;

  private MembersInjector<ImageUploadPresenter> receiptPresenterLazy;

  private Provider<ImageUploadPresenter> receiptPresenterProvider;

  private MembersInjector<ReceiptActivity> receiptActivityInjector;

  private ReceiptComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    // Looks the Context up through the builder's component on every get and throws
    // NullPointerException on a null result.
    this.contextProvider =
        new Factory<Context>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.provideContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // builder.repositoryModule is a ReceiptModule, defaulted in build, and feeds both this
    // PassportApi provider and the ImageService provider below.
    this.receiptRepositoryProvider =
        ImageRepositoryModule_ProvideImageRepositoryFactory.create(
            builder.repositoryModule, ImageRepositoryImpl_Factory.create());

    this.receiptModelLazy =
        ImageRepositoryMembersInjector.create(receiptRepositoryProvider);

    this.receiptModelProvider =
        ImageRepositoryFactory.create(receiptModelLazy);

    this.receiptApiProvider =
        ImageServiceModule_ProvideImageServiceFactory.create(
            builder.repositoryModule, receiptModelProvider);

    this.imageUploadPresenterLazy =
        ImagePresenter_MembersInjector.create(contextProvider, receiptApiProvider);

    this.imageUploadPresenterProvider =
        ImagePresenter_Factory.create(imageUploadPresenterLazy);

    this.formDetailActivityInjector =
        FormDetailActivityInjector.create(imageUploadPresenterProvider);

    // Takes the same context and ImageService providers as the ImagePresenter injector above, so
    // both screens' presenters use one service provider.
    this.receiptPresenterLazy =
        ImageUploadPresenter_MembersInjector.create(contextProvider, receiptApiProvider);

    this.receiptPresenterProvider =
        ImageUploadPresenterFactory.create(receiptPresenterLazy);

    this.receiptActivityInjector =
        ReceiptActivityMembersInjector.create(receiptPresenterProvider);
  }

  /**
   * Fills the activity's fields using the ImagePresenter provider.
   */
  @Override
  public void inject(FormDetailActivity activity) {
    formDetailActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReceiptActivity activity) {
    receiptActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ReceiptModule repositoryModule;

    private BaseActivityComponent appComponent;

    private Builder() {}

    /**
     * A missing ReceiptModule becomes a new default, and a missing BaseActivityComponent throws
     * IllegalStateException naming that type.
     */
    public ReceiptInjector build() {
      if (repositoryModule == null) {
        this.repositoryModule = new ReceiptModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(BaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new ReceiptComponentImpl(this);
    }

    /**
     * Replaces the default ReceiptModule, and null throws NullPointerException immediately.
     */
    public Builder setRepositoryModule(ReceiptModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * The component set here is read by the Context factory for every Context lookup.
     */
    public Builder setAppComponent(BaseActivityComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
