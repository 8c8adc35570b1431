/*
 * Builds the dependency graph for TransactionActivity and fills its members on request. The
 * Builder collects a RepositoryModule and a required BaseActivityComponent, then initialize chains
 * factories from a WalletApi provider through WalletRepository and BalanceService providers to a
 * TransactionMessagePresenter provider and the activity injector. Each provider is made once per
 * component and kept in a field; inject only hands the activity to the last injector.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.activity.TransactionActivity;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.BalanceRepositoryImpl_Factory;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BalanceComponent implements  TransactionInjector {
    private BalanceComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order is dependency order: each create call reads fields set on earlier lines, so
     * moving one above its inputs would hand a still-null field to it.
     */
    private void initialize(final Builder builder) {
        // Reads builder.appComponent once, when this factory is built, and asks it for the Context
        // on every get; a null Context fails checkNotNull with the message shown.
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

        // BalanceRepositoryImpl_Factory supplies the WalletService that
        // RepositoryModuleProvideFactory passes to provideCityService, which returns it as the
        // WalletApi.
        this.balanceService =
                RepositoryModuleProvideFactory.create(builder.module, BalanceRepositoryImpl_Factory.create());
        this.balancePresenterInjector =
                WalletRepositoryMembersInjector.create(
                        balanceService);
        this.balancePresenterProvider =
                WalletRepositoryFactory.create(
                        balancePresenterInjector);
        this.balanceModuleProvider =
                BalanceServiceModule_ProvideBalanceServiceFactory.create(builder.module, balancePresenterProvider);
        // The presenter injector takes both the Context provider and the BalanceService provider.
        this.transactionPresenterInjector =
                TransactionPresenterFactory.create(context, balanceModuleProvider);
        this.transactionPresenterProvider =
                TransactionPresenterProvider.create(transactionPresenterInjector);
        this.transactionActivityInjector = TransactionActivityFactory.create(transactionPresenterProvider);
    }


    @Override
    public void inject(TransactionActivity transactionActivity) {
        transactionActivityInjector.injectMembers(transactionActivity);
    }

    public static final class Builder {
        private RepositoryModule module;
        private BaseActivityComponent appComponent;


        private Builder() {
        }

        /**
         * The module defaults to a new RepositoryModule, but appComponent has no default: build
         * throws IllegalStateException naming BaseActivityComponent if setAppComponent was never
         * called.
         */
        public TransactionInjector build() {
            if (module == null) {
                this.module = new RepositoryModule();
            }
            if (appComponent == null) {
                throw new IllegalStateException(BaseActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new BalanceComponent(this);
        }

        public Builder setModule(RepositoryModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(BaseActivityComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

    }

    private Provider<Context> context;
    private Provider<WalletApi> balanceService;
    private MembersInjector<WalletRepository> balancePresenterInjector;
    private Provider<WalletRepository> balancePresenterProvider;
    private Provider<BalanceService> balanceModuleProvider;
    private MembersInjector<TransactionMessagePresenter> transactionPresenterInjector;
    private Provider<TransactionMessagePresenter> transactionPresenterProvider;
    private MembersInjector<TransactionActivity> transactionActivityInjector;
}
