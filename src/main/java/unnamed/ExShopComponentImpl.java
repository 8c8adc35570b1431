/*
 * Wires three activities to their presenters from three data chains: orders, banners and wallet
 * balance. Each chain is an API provider feeding a repository and then a service. ExShopActivity
 * gets a ProductBannerPresenter built from orders and banners, ExShopStepActivity gets an
 * OrderBalancePresenter from orders and balance, and ExShopHistoryActivity gets an
 * OrderListPresenter from orders alone. One order service provider field is reused by all three
 * presenter injectors, and every presenter also gets the Context from the parent
 * BaseActivityComponent. initialize builds everything once, in dependency order, before any inject
 * call.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.activity.ExShopActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ExShopHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ExShopStepActivity;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.BalanceRepositoryImpl_Factory;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.BannerRepositoryImpl_Factory;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.ExShopRepositoryImpl_Factory;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExShopComponentImpl implements ExShopInjector {
  private Provider<Context> contextProvider;

  private Provider<OrderApi>
      exShopRepositoryProvider;

  private MembersInjector<OrderRepository>
      exShopRemoteSourceInjector;

  private Provider<OrderRepository> exShopRemoteSourceProvider;

  /**
   * Shared by all three presenter injectors below. It is the only service provider used by more
   * than one presenter.
   */
  private Provider<ProductOrderService> exShopDataSourceProvider;

  private Provider<BannerApi2>
      bannerRepositoryProvider;

  private MembersInjector<BannerRepository>
      bannerRemoteSourceInjector;

  private Provider<BannerRepository> bannerRemoteSourceProvider;

  private Provider<BannerService2> bannerDataSourceProvider;

  private MembersInjector<ProductBannerPresenter> exShopPresenterInjector;

  private Provider<ProductBannerPresenter> exShopPresenterProvider;

  private MembersInjector<ExShopActivity> exShopActivityInjector;

  private Provider<WalletApi>
      balanceRepositoryProvider;

  private MembersInjector<WalletRepository>
      balanceRemoteSourceInjector;

  private Provider<WalletRepository> balanceRemoteSourceProvider;

  private Provider<BalanceService> balanceDataSourceProvider;

  private MembersInjector<OrderBalancePresenter> balancePresenterInjector;

  private Provider<OrderBalancePresenter> balancePresenterProvider;

  private MembersInjector<ExShopStepActivity> exShopStepActivityInjector;

  private MembersInjector<OrderListPresenter> exShopHistoryPresenterInjector;

  private Provider<OrderListPresenter> exShopHistoryPresenterProvider;

  private MembersInjector<ExShopHistoryActivity> exShopHistoryActivityInjector;

  private ExShopComponentImpl(Builder builder) {
    // Only checked when assertions are enabled; build always passes its own builder here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each chain is assembled before the presenter that reads it, because factories receive whatever
   * the fields hold at the moment of the call. Moving the balance chain below its presenter
   * injector, for example, would pass null providers.
   */
  private void initialize(final Builder builder) {

    this.contextProvider =
          new Factory<Context>() {
            private final BaseActivityComponent baseComponent = builder.baseComponent;

            @Override
            public Context get() {
              // Fetches the Context from the parent component on every request and throws
              // NullPointerException if the parent returns null.
              return Preconditions.checkNotNull(baseComponent.provideContext(), "Cannot return null from a non-@Nullable component method");
            }
          };

    // The order chain starts with an OrderApi provider built from the shop module and the order
    // repository implementation factory.
    this.exShopRepositoryProvider =
            ExShopRepositoryModule.provideExShopRepository(builder.exShopModule, ExShopRepositoryImpl_Factory.create());

    this.exShopRemoteSourceInjector =
            OrderRepositoryMembersInjector.create(exShopRepositoryProvider);

    this.exShopRemoteSourceProvider =
            OrderRepositoryFactory.create(exShopRemoteSourceInjector);

    this.exShopDataSourceProvider =
            ExShopServiceModule.provideExShopService(builder.exShopModule, exShopRemoteSourceProvider);

    // The banner repository and service factories both take bannerModule, so a module supplied
    // through setBannerModule affects both steps.
    this.bannerRepositoryProvider =
            BannerRepositoryModule_ProvideBannerRepositoryFactory.create(builder.bannerModule, BannerRepositoryImpl_Factory.create());

    this.bannerRemoteSourceInjector =
            BannerRepositoryMembersInjector.create(bannerRepositoryProvider);

    this.bannerRemoteSourceProvider =
            BannerRepositoryFactory.create(bannerRemoteSourceInjector);

    this.bannerDataSourceProvider =
            BannerServiceModule_ProvideBannerServiceFactory.create(builder.bannerModule, bannerRemoteSourceProvider);

    this.exShopPresenterInjector =
            ProductBannerPresenter_MembersInjector.create(contextProvider, exShopDataSourceProvider, bannerDataSourceProvider);

    this.exShopPresenterProvider =
            ProductBannerPresenter_Factory.create(exShopPresenterInjector);

    this.exShopActivityInjector =
            ExShopActivityInjector.create(exShopPresenterProvider);

    // The balance chain uses repositoryModule for both its repository and its service factory.
    this.balanceRepositoryProvider =
            RepositoryModuleProvideFactory.create(builder.repositoryModule, BalanceRepositoryImpl_Factory.create());

    this.balanceRemoteSourceInjector =
            WalletRepositoryMembersInjector.create(balanceRepositoryProvider);

    this.balanceRemoteSourceProvider =
            WalletRepositoryFactory.create(balanceRemoteSourceInjector);

    this.balanceDataSourceProvider =
            BalanceServiceModule_ProvideBalanceServiceFactory.create(builder.repositoryModule, balanceRemoteSourceProvider);

    // Unlike the main shop presenter, the step presenter receives the balance service instead of
    // the banner service, alongside the shared order service.
    this.balancePresenterInjector =
            PresenterMembersInjectorFactory.create(contextProvider, exShopDataSourceProvider, balanceDataSourceProvider);

    this.balancePresenterProvider =
            OrderBalancePresenter_Factory.create(balancePresenterInjector);

    this.exShopStepActivityInjector =
            ExShopStepActivityInjector.create(balancePresenterProvider);

    // The history presenter needs only the Context and the order service.
    this.exShopHistoryPresenterInjector =
            OrderListPresenter_MembersInjector.create(contextProvider, exShopDataSourceProvider);

    this.exShopHistoryPresenterProvider =
            OrderListPresenter_Factory.create(exShopHistoryPresenterInjector);

    this.exShopHistoryActivityInjector =
            ExShopHistoryActivityInjector.create(exShopHistoryPresenterProvider);
  }

  /**
   * Java picks the overload by the activity's static type, and each overload uses the injector
   * built for that activity.
   */
  @Override
  public void inject(ExShopActivity activity) {
    exShopActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExShopStepActivity activity) {
    exShopStepActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExShopHistoryActivity activity) {
    exShopHistoryActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ExShopModule exShopModule;

    private BannerModule bannerModule;

    private RepositoryModule repositoryModule;

    private BaseActivityComponent baseComponent;

    private Builder() {
    }

    /**
     * All three modules fall back to new instances when unset. repositoryModule has no setter, so
     * build always creates a new RepositoryModule. Only a missing parent component stops the
     * build, with IllegalStateException.
     */
    public ExShopInjector build() {
      if (exShopModule == null) {
        this.exShopModule = new ExShopModule();
      }
      if (bannerModule == null) {
        this.bannerModule = new BannerModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (baseComponent == null) {
        throw new IllegalStateException(
            BaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new ExShopComponentImpl(this);
    }

    public Builder setExShopModule(ExShopModule exShopModule) {
      this.exShopModule = Preconditions.checkNotNull(exShopModule);
      return this;
    }

    public Builder setBannerModule(BannerModule bannerModule) {
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
      return this;
    }

    public Builder setBaseComponent(BaseActivityComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
