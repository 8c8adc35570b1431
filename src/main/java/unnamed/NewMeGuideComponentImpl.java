/*
 * Wires Dagger providers that fill the fields of NewMeGuideFragment. initialize builds three
 * parallel chains, each running from a module-provided repository through a members-injected
 * source to a service (UserService2, BannerService2, TaxFreeFormService). It then joins them with
 * a Context in one AccountPresenter provider, which the fragment injector uses. The Builder needs
 * a BaseActivityComponent and supplies defaults for the three modules, and inject just delegates
 * to the fragment injector.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewMeGuideFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewMeGuideFragment_MembersInjector;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.BannerRepositoryImpl_Factory;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.TaxFormRepositoryImpl_Factory;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.UserRepositoryImpl_Factory;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewMeGuideComponentImpl implements MeGuideInjector {
  private Provider<Context> contextProvider;

  private Provider<UserService> userRepositoryProvider;

  private MembersInjector<UserRemoteSource> userModelLazy;

  private Provider<UserRemoteSource> userModelProvider;

  private Provider<UserService2> userApiProvider;

  private Provider<BannerApi2> bannerRepositoryProvider;

  private MembersInjector<BannerRepository> bannerModelLazy;

  private Provider<BannerRepository> bannerModelProvider;

  private Provider<BannerService2> bannerApiProvider;

  private Provider<TaxFormListApi> taxFormRepositoryProvider;

  private MembersInjector<TaxFormRemoteSource> taxFormModelLazy;

  private Provider<TaxFormRemoteSource> taxFormModelProvider;

  private Provider<TaxFreeFormService> taxFormApiProvider;

  private MembersInjector<AccountPresenter> guidePresenterLazy;

  private Provider<AccountPresenter> guidePresenterProvider;

  private MembersInjector<NewMeGuideFragment> newMeGuideFragmentInjector;

  private NewMeGuideComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    // Calls provideContext on the component held by the builder every time a Context is needed,
    // failing with NullPointerException if it is null.
    this.contextProvider =
        new Factory<Context>() {
          private final BaseActivityComponent appComponent = builder.appComponentHolder;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.provideContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // builder.userModule is never null here because build creates a default one, and the same
    // instance is reused for the UserService2 step below.
    this.userRepositoryProvider =
        UserModuleFactory_ProvideUserRepositoryFactory.create(
            builder.userModule, UserRepositoryImpl_Factory.create());

    this.userModelLazy =
        UserRemoteSourceMembersInjector.create(userRepositoryProvider);

    this.userModelProvider =
        UserRemoteSourceFactory.create(userModelLazy);

    this.userApiProvider =
        UserModuleProvider_ProvideUserServiceFactory.create(
            builder.userModule, userModelProvider);

    // The banner chain repeats the user chain's pattern: module repository, members injector,
    // factory, then a service built from the same module.
    this.bannerRepositoryProvider =
        BannerRepositoryModule_ProvideBannerRepositoryFactory.create(
            builder.bannerModule, BannerRepositoryImpl_Factory.create());

    this.bannerModelLazy =
        BannerRepositoryMembersInjector.create(bannerRepositoryProvider);

    this.bannerModelProvider =
        BannerRepositoryFactory.create(bannerModelLazy);

    this.bannerApiProvider =
        BannerServiceModule_ProvideBannerServiceFactory.create(
            builder.bannerModule, bannerModelProvider);

    // The tax form chain uses the same TaxFormRepositoryModule and TaxFormServiceModule factories
    // as TaxFreeComponentImpl, fed here by the default AllTaxFreeModule held in taxFormModule.
    this.taxFormRepositoryProvider =
        TaxFormRepositoryModule_ProvideTaxFormRepositoryFactory.create(
            builder.taxFormModule, TaxFormRepositoryImpl_Factory.create());

    this.taxFormModelLazy =
        TaxFormRemoteSourceMembersInjector.create(taxFormRepositoryProvider);

    this.taxFormModelProvider =
        TaxFormRemoteSourceFactory.create(taxFormModelLazy);

    this.taxFormApiProvider =
        TaxFormServiceModule_ProvideTaxFormServiceFactory.create(
            builder.taxFormModule, taxFormModelProvider);

    // Arguments go in the order context, user, banner, tax form to match the create method's
    // parameters, and all four providers have to exist before this line.
    this.guidePresenterLazy =
        AccountPresenterMembersInjector.create(
            contextProvider, userApiProvider, bannerApiProvider, taxFormApiProvider);

    this.guidePresenterProvider =
        AccountPresenterFactory.create(guidePresenterLazy);

    this.newMeGuideFragmentInjector =
        NewMeGuideFragment_MembersInjector.create(guidePresenterProvider);
  }

  @Override
  public void inject(NewMeGuideFragment fragment) {
    newMeGuideFragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityModule4 userModule;

    private BannerModule bannerModule;

    private AllTaxFreeModule taxFormModule;

    private BaseActivityComponent appComponentHolder;

    private Builder() {}

    /**
     * Only userModule and appComponentHolder have setters, so bannerModule and taxFormModule are
     * always fresh default instances. A missing component throws IllegalStateException naming
     * BaseActivityComponent.
     */
    public MeGuideInjector build() {
      if (userModule == null) {
        this.userModule = new ActivityModule4();
      }
      if (bannerModule == null) {
        this.bannerModule = new BannerModule();
      }
      if (taxFormModule == null) {
        this.taxFormModule = new AllTaxFreeModule();
      }
      if (appComponentHolder == null) {
        throw new IllegalStateException(BaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new NewMeGuideComponentImpl(this);
    }

    /**
     * A null argument throws NullPointerException here instead of being replaced by a default in
     * build.
     */
    public Builder setUserModule(ActivityModule4 userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * Stores the component in appComponentHolder, the field the Context factory reads during
     * initialize.
     */
    public Builder setAppComponent(BaseActivityComponent appComponent) {
      this.appComponentHolder = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
