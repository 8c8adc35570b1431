/*
 * Wires Dagger providers for four payment screens: PayActivity, PayDetailActivity,
 * NewCalculatorActivity and SelectPaymentActivity. initialize first builds a Context provider and
 * two service chains, a user chain ending in UserService2 and a balance chain ending in
 * BalanceService. Every presenter provider draws from those shared providers, and the presenters
 * differ only in which services they take. Each inject overload passes its screen to the matching
 * injector. The Builder defaults both modules and requires a BaseActivityComponent.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.activity.NewCalculatorActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SelectPaymentActivity;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.BalanceRepositoryImpl_Factory;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.UserRepositoryImpl_Factory;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentComponentImpl implements PaymentInjector {
  private Provider<Context> contextProvider;

  private Provider<UserService> userRepositoryProvider;

  private MembersInjector<UserRemoteSource> userModelLazy;

  private Provider<UserRemoteSource> userModelProvider;

  private Provider<UserService2> userApiProvider;

  private Provider<WalletApi> balanceRepositoryProvider;

  private MembersInjector<WalletRepository> balanceModelLazy;

  private Provider<WalletRepository> balanceModelProvider;

  private Provider<BalanceService> balanceApiProvider;

  private MembersInjector<BalancePresenter> payPresenterLazy;

  private Provider<BalancePresenter> payPresenterProvider;

  private MembersInjector<PayActivity> payActivityInjector;

  private MembersInjector<WithdrawPresenter> payDetailPresenterLazy;

  private Provider<WithdrawPresenter> payDetailPresenterProvider;

  private MembersInjector<PayDetailActivity> payDetailActivityInjector;

  private MembersInjector<RatePresenter> calculatorPresenterLazy;

  private Provider<RatePresenter> calculatorPresenterProvider;

  private MembersInjector<NewCalculatorActivity> newCalculatorActivityInjector;

  private MembersInjector<SelectPaymentPresenter> paymentSelectPresenterLazy;

  private Provider<SelectPaymentPresenter> paymentSelectPresenterProvider;

  private MembersInjector<SelectPaymentActivity> selectPaymentActivityInjector;

  private PaymentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    // Each get asks the outside component for a Context and throws NullPointerException if it
    // returns null.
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

    // The balance chain reads builder.repositoryModule, which setBalanceModule fills, and both the
    // WalletApi and the BalanceService come from that same module instance.
    this.balanceRepositoryProvider =
        RepositoryModuleProvideFactory.create(
            builder.repositoryModule, BalanceRepositoryImpl_Factory.create());

    this.balanceModelLazy =
        WalletRepositoryMembersInjector.create(balanceRepositoryProvider);

    this.balanceModelProvider =
        WalletRepositoryFactory.create(balanceModelLazy);

    this.balanceApiProvider =
        BalanceServiceModule_ProvideBalanceServiceFactory.create(
            builder.repositoryModule, balanceModelProvider);

    // For PayActivity the path is payActivityInjector, then payPresenterProvider, then this
    // injector, which takes context, user service and balance service in that order.
    this.payPresenterLazy =
        BalancePresenterMembersInjector.create(contextProvider, userApiProvider, balanceApiProvider);

    this.payPresenterProvider =
        BalancePresenterFactory.create(payPresenterLazy);

    this.payActivityInjector =
        PayActivityInjector.create(payPresenterProvider);

    // The presenter for PayDetailActivity takes only context and balance service, with no user
    // service.
    this.payDetailPresenterLazy =
        WithdrawPresenter_MembersInjector.create(
            contextProvider, balanceApiProvider);

    this.payDetailPresenterProvider =
        WithdrawPresenter_Factory.create(payDetailPresenterLazy);

    this.payDetailActivityInjector =
        PayDetailActivityMembersInjector.create(payDetailPresenterProvider);

    // NewCalculatorActivity's RatePresenter has the same two inputs as WithdrawPresenter but its
    // own injector and factory.
    this.calculatorPresenterLazy =
        RatePresenter_MembersInjector.create(
            contextProvider, balanceApiProvider);

    this.calculatorPresenterProvider =
        RatePresenter_Factory.create(calculatorPresenterLazy);

    this.newCalculatorActivityInjector =
        NewCalculatorActivityInjector.create(calculatorPresenterProvider);

    // RatePresenterMembersInjector and RatePresenter_MembersInjector look alike but build
    // different presenters, SelectPaymentPresenter and RatePresenter, for different screens.
    this.paymentSelectPresenterLazy =
        RatePresenterMembersInjector.create(
            contextProvider, userApiProvider, balanceApiProvider);

    // Its type argument makes this a SelectPaymentPresenter provider, which is what
    // SelectPaymentActivity's injector receives below.
    this.paymentSelectPresenterProvider =
        RatePresenterFactory.create(paymentSelectPresenterLazy);

    this.selectPaymentActivityInjector =
        SelectPaymentActivityMembersInjector.create(paymentSelectPresenterProvider);
  }

  /**
   * Java picks among these overloads by the argument's declared type, so the injector used follows
   * that type.
   */
  @Override
  public void inject(PayActivity activity) {
    payActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(PayDetailActivity activity) {
    payDetailActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(NewCalculatorActivity activity) {
    newCalculatorActivityInjector.injectMembers(activity);
  }

  /**
   * Injects through paymentSelectPresenterProvider, so the activity receives the presenter built
   * from user and balance services.
   */
  @Override
  public void inject(SelectPaymentActivity activity) {
    selectPaymentActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule4 userModule;

    private RepositoryModule repositoryModule;

    private BaseActivityComponent appComponent;

    private Builder() {}

    /**
     * userModule and repositoryModule fall back to new default instances, and only a missing
     * BaseActivityComponent stops the build, with IllegalStateException naming its type.
     */
    public PaymentInjector build() {
      if (userModule == null) {
        this.userModule = new ActivityModule4();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(BaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new PaymentComponentImpl(this);
    }

    public Builder setUserModule(ActivityModule4 userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * Fills repositoryModule, the module behind both the WalletApi and BalanceService providers,
     * and null throws NullPointerException.
     */
    public Builder setBalanceModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Must be called before build, since the component is the one input with no default.
     */
    public Builder setAppComponent(BaseActivityComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
