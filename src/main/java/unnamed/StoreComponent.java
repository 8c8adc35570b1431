/*
 * Builds the dependency graph for the store screens in StoreInjector and fills their members on
 * request. The Builder takes an ActivityModule3 and a required BaseActivityComponent; initialize
 * then wires chains that share a Context provider read from that component: a
 * CountryApi-to-CountryPresenter chain for CityActivity, and a StoreSearchApi-to-StoreService
 * chain that also uses a Gson provider from the component and feeds two presenter kinds. Each
 * provider and injector is made once per component and kept in a field, and each inject overload
 * only forwards its argument to the matching injector.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.activity.CityActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchTouristModelActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SimpleStoreListActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreAMapActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreCollectV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailV2Activity;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.AllStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.AllStoreFragment_MembersInjector;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewStoreFragment_MembersInjector;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.PointAndYjStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.PointAndYjStoreFragment_MembersInjector;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.PointStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.PointStoreFragment_MembersInjector;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.CityRepositoryImpl_Factory;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.StoreRepositoryImpl_Factory;
import com.google.gson.Gson;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StoreComponent implements StoreInjector {
    private StoreComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields are assigned in dependency order: each create call reads providers set on earlier
     * lines, so reordering could pass a still-null field. The builder's module goes to
     * CityModuleFactory, PresenterModuleFactory, StoreModuleFactory and
     * StoreRepositoryModuleFactory.
     */
    private void initialize(final Builder builder) {
        // Captures builder.appComponent when this factory is built and calls provideContext on
        // each get without caching; a null result makes checkNotNull throw NullPointerException
        // with the message shown.
        this.context =
                new Factory<Context>() {
                    private final BaseActivityComponent appComponent = builder.appComponent;

                    @Override
                    public Context get() {
                        return Preconditions.checkNotNull(
                                appComponent.provideContext(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // City chain: CityRepositoryImpl_Factory feeds CityModuleFactory for a CountryApi
        // provider, which the CountryRepository injector and provider build on before
        // PresenterModuleFactory turns it into a CountryService provider.
        this.cityService =
                CityModuleFactory.create(builder.module, CityRepositoryImpl_Factory.create());
        this.cityPresenterInjector =
                CountryRepositoryMembersInjector.create(
                        cityService);
        this.cityPresenterProvider =
                CountryRepositoryFactory.create(
                        cityPresenterInjector);
        this.presenterProvider =
                PresenterModuleFactory.create(builder.module, cityPresenterProvider);
        // The CountryPresenter injector needs both context and presenterProvider; the provider
        // built from it is the one CityActivity's injector receives.
        this.shopPresenterInjector =
                ShopPresenterFactory.create(context, presenterProvider);
        this.shopPresenterProvider = ShopPresenterProvider.create(shopPresenterInjector);
        this.cityActivityInjector = CityActivityInjector.create(shopPresenterProvider);
        // The store chain starts here, with StoreRepositoryImpl_Factory feeding StoreModuleFactory
        // to give a StoreSearchApi provider.
        this.storeRepositoryProvider =
                StoreModuleFactory.create(builder.module, StoreRepositoryImpl_Factory.create());
        // This calls provideGson and is typed as a provider of Gson. Its null check works
        // like the Context factory above.
        this.helperProvider =
                new Factory<Gson>() {
                    private final BaseActivityComponent appComponent = builder.appComponent;

                    @Override
                    public Gson get() {
                        return Preconditions.checkNotNull(
                                appComponent.provideGson(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Needs helperProvider, so the Gson factory above has to be assigned before this line.
        this.storeListInjector = StoreRemoteSourceMembersInjector.create(storeRepositoryProvider, helperProvider);
        this.storeListProvider = StoreRemoteSourceFactory.create(storeListInjector);
        // This StoreService provider is shared by the StorePresenter injector on the next line and
        // by the StoreListPresenter injector at newStoreInjector.
        this.storeProvider = StoreRepositoryModuleFactory.create(builder.module, storeListProvider);
        this.storeMapInjector = StorePresenterFactory.create(context, storeProvider);
        this.storeMapProvider = StorePresenterProvider.create(storeMapInjector);
        // The map activity and the simple list activity get the same storeMapProvider, so both
        // draw their StorePresenter from one provider.
        this.storeAMapInjector = StoreAMapActivityMembersInjector.create(storeMapProvider);
        this.simpleStoreListInjector = SimpleStoreListActivityMembersInjector.create(storeMapProvider);

        // The newStoreProvider built from this injector is passed to nine screen injectors below:
        // four fragments and five activities.
        this.newStoreInjector =
                NewStorePresenterFactory.create(context, storeProvider);
        this.newStoreProvider =
                NewStorePresenterProvider.create(newStoreInjector);
        this.newStoreFragmentInjector = NewStoreFragment_MembersInjector.create(newStoreProvider);

        this.allStoreFragmentInjector =
                AllStoreFragment_MembersInjector.create(newStoreProvider);

        this.pointStoreFragmentInjector =
                PointStoreFragment_MembersInjector.create(newStoreProvider);
        this.pointAndYjFragmentInjector =
                PointAndYjStoreFragment_MembersInjector.create(newStoreProvider);
        this.searchShopInjector = SearchShopActivityMembersInjector.create(newStoreProvider);
        this.searchShopV2Injector = SearchShopV2ActivityMembersInjector.create(newStoreProvider);
        // The only screen injector here that also receives helperProvider, besides the
        // StoreListPresenter provider.
        this.storeDetailInjector = StoreDetailV2ActivityInjector.create(newStoreProvider, helperProvider);
        this.searchTouristInjector = SearchTouristModelActivityMembersInjector.create(newStoreProvider);
        this.storeCollectInjector = StoreCollectV2ActivityInjector.create(newStoreProvider);
    }

    /**
     * Each inject overload only forwards its argument to the matching injector built in
     * initialize; CityActivity's comes from the CountryPresenter chain.
     */
    @Override
    public void inject(CityActivity activity) {
        cityActivityInjector.injectMembers(activity);
    }

    /**
     * StoreAMapActivity and SimpleStoreListActivity both draw on storeMapProvider.
     */
    @Override
    public void inject(StoreAMapActivity storeAMapActivity) {
        storeAMapInjector.injectMembers(storeAMapActivity);
    }

    @Override
    public void inject(SimpleStoreListActivity simpleStoreListActivity) {
        simpleStoreListInjector.injectMembers(simpleStoreListActivity);
    }

    /**
     * This and the next eight overloads use injectors built on newStoreProvider.
     */
    @Override
    public void inject(NewStoreFragment newStoreFragment) {
        newStoreFragmentInjector.injectMembers(newStoreFragment);
    }

    @Override
    public void inject(AllStoreFragment allStoreFragment) {
        allStoreFragmentInjector.injectMembers(allStoreFragment);
    }

    @Override
    public void inject(PointStoreFragment pointStoreFragment) {
        pointStoreFragmentInjector.injectMembers(pointStoreFragment);
    }

    @Override
    public void inject(PointAndYjStoreFragment pointAndYjStoreFragment) {
        pointAndYjFragmentInjector.injectMembers(pointAndYjStoreFragment);
    }

    @Override
    public void inject(SearchShopActivity searchShopActivity) {
        searchShopInjector.injectMembers(searchShopActivity);
    }

    @Override
    public void inject(SearchShopV2Activity searchShopActivityV2) {
        searchShopV2Injector.injectMembers(searchShopActivityV2);
    }

    @Override
    public void inject(StoreDetailV2Activity storeDetailActivity) {
        storeDetailInjector.injectMembers(storeDetailActivity);
    }

    @Override
    public void inject(SearchTouristModelActivity searchTouristModelActivity) {
        searchTouristInjector.injectMembers(searchTouristModelActivity);
    }

    @Override
    public void inject(StoreCollectV2Activity storeCollectActivity) {
        storeCollectInjector.injectMembers(storeCollectActivity);
    }

    /**
     * Collects the module and the parent component before the graph is built; its private
     * constructor means instances come only from StoreComponent.builder().
     */
    public static final class Builder {
        private ActivityModule3 module;
        private BaseActivityComponent appComponent;


        private Builder() {
        }

        /**
         * A missing module is replaced by a new ActivityModule3, while a missing appComponent
         * makes build throw IllegalStateException naming BaseActivityComponent. Returns the
         * component as its StoreInjector interface.
         */
        public StoreInjector build() {
            if (module == null) {
                this.module = new ActivityModule3();
            }
            if (appComponent == null) {
                throw new IllegalStateException(BaseActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new StoreComponent(this);
        }

        /**
         * Rejects null through checkNotNull; a module set here replaces the default that build
         * would otherwise create.
         */
        public Builder setModule(ActivityModule3 module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Required before build; null is rejected at this call rather than at build time.
         */
        public Builder setAppComponent(BaseActivityComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


    }

    /**
     * Graph fields are assigned only inside initialize, once per component; their declaration
     * order here has no effect, only the assignment order in initialize does.
     */
    private Provider<Context> context;
    private Provider<CountryApi> cityService;
    private MembersInjector<CountryRepository> cityPresenterInjector;
    private Provider<CountryRepository> cityPresenterProvider;
    private Provider<CountryService> presenterProvider;
    private MembersInjector<CountryPresenter> shopPresenterInjector;
    private Provider<CountryPresenter> shopPresenterProvider;

    private MembersInjector<CityActivity> cityActivityInjector;

    private Provider<StoreSearchApi> storeRepositoryProvider;

    private Provider<Gson> helperProvider;

    private MembersInjector<StoreRemoteSource> storeListInjector;
    private Provider<StoreRemoteSource> storeListProvider;
    private Provider<StoreService> storeProvider;

    private MembersInjector<StorePresenter> storeMapInjector;
    private Provider<StorePresenter> storeMapProvider;

    private MembersInjector<StoreAMapActivity> storeAMapInjector;
    private MembersInjector<SimpleStoreListActivity> simpleStoreListInjector;


    private MembersInjector<StoreListPresenter> newStoreInjector;
    /**
     * Shared source of StoreListPresenter for the nine injectors wired from it.
     */
    private Provider<StoreListPresenter> newStoreProvider;

    private MembersInjector<NewStoreFragment> newStoreFragmentInjector;

    private MembersInjector<AllStoreFragment> allStoreFragmentInjector;
    private MembersInjector<PointStoreFragment> pointStoreFragmentInjector;
    private MembersInjector<PointAndYjStoreFragment> pointAndYjFragmentInjector;
    private MembersInjector<SearchShopActivity> searchShopInjector;
    private MembersInjector<SearchShopV2Activity> searchShopV2Injector;
    private MembersInjector<StoreDetailV2Activity> storeDetailInjector;
    private MembersInjector<SearchTouristModelActivity> searchTouristInjector;
    private MembersInjector<StoreCollectV2Activity> storeCollectInjector;
}
