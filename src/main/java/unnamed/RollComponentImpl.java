/*
 * Wires Dagger providers for RollFragment and eight activities around a shared roll chain: a
 * NameListApi2 from the roll module, a NameListRepository, then a NameListService from the same
 * module. Every presenter takes the Context provider and that NameListService. CommissionPresenter
 * for SendToStoreActivity also takes a StoreService from a second chain, whose StoreRemoteSource
 * needs a Gson from the outside component. Fields are declared in a different order from the one
 * initialize fills them in, and only the fill order matters, since each create call needs its
 * argument providers to exist already. The Builder defaults both modules and requires a
 * BaseActivityComponent.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.activity.AddRollActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.BalanceHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ChooseNameListActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PhotoRollActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PrintTaxFormActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SendHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SendToStoreActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.WaitSyActivity;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.RollFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.RollFragment_MembersInjector;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.RollRepositoryImpl_Factory;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.StoreRepositoryImpl_Factory;
import com.google.gson.Gson;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RollComponentImpl implements RollInjector {
  /**
   * Declared first but filled late in initialize, after the store chain, though it depends only on
   * the context and roll providers.
   */
  private MembersInjector<ResponsePresenter> rollDetailPresenterLazy;

  private Provider<ResponsePresenter> rollDetailPresenterProvider;

  private MembersInjector<PrintTaxFormActivity> printTaxFormActivityInjector;

  private MembersInjector<NameListTemplatePresenter> printTaxFormPresenterLazy;

  private Provider<NameListTemplatePresenter> printTaxFormPresenterProvider;

  private MembersInjector<PhotoRollActivity> photoRollActivityInjector;

  private MembersInjector<NameListPresenter> chooseNamePresenterLazy;

  private Provider<NameListPresenter> chooseNamePresenterProvider;

  private MembersInjector<ChooseNameListActivity> chooseNameListActivityInjector;

  private MembersInjector<PendingCommissionPresenter> waitSyPresenterLazy;

  private Provider<PendingCommissionPresenter> waitSyPresenterProvider;

  private MembersInjector<WaitSyActivity> waitSyActivityInjector;

  /**
   * Filled first in initialize because every MembersInjector of a Presenter type here takes it.
   */
  private Provider<Context> contextProvider;

  private Provider<NameListApi2> rollRepositoryProvider;

  private MembersInjector<NameListRepository> rollModelLazy;

  private Provider<NameListRepository> rollModelProvider;

  /**
   * The single NameListService provider shared by all nine presenters in this component.
   */
  private Provider<NameListService> rollApiProvider;

  private MembersInjector<RollPresenter> rollFragmentPresenterLazy;

  private Provider<RollPresenter> rollFragmentPresenterProvider;

  private MembersInjector<RollFragment> rollFragmentInjector;

  private MembersInjector<AddRollPresenter> addRollPresenterLazy;

  private Provider<AddRollPresenter> addRollPresenterProvider;

  private MembersInjector<AddRollActivity> addRollActivityInjector;

  private MembersInjector<SendHistoryPresenter> sendHistoryPresenterLazy;

  private Provider<SendHistoryPresenter> sendHistoryPresenterProvider;

  private MembersInjector<SendHistoryActivity> sendHistoryActivityInjector;

  private MembersInjector<CommissionHistoryPresenter> balanceHistoryPresenterLazy;

  private Provider<CommissionHistoryPresenter> balanceHistoryPresenterProvider;

  private MembersInjector<BalanceHistoryActivity> balanceHistoryActivityInjector;

  private Provider<StoreSearchApi> storeRepositoryProvider;

  /**
   * Gson provider backed by the outside component, used only by the StoreRemoteSource injector.
   */
  private Provider<Gson> storeProvider2;

  /**
   * Injects a StoreRemoteSource, the middle step of the store chain, from the StoreSearchApi and
   * Gson providers.
   */
  private MembersInjector<StoreRemoteSource> sendToStorePresenterLazy;

  private Provider<StoreRemoteSource> sendToStorePresenterProvider;

  private Provider<StoreService> sendToStoreApiProvider;

  private MembersInjector<CommissionPresenter> sendToStorePresenterLazyHolder;

  private Provider<CommissionPresenter> sendToStorePresenterHolder;

  private MembersInjector<SendToStoreActivity> sendToStoreActivityInjector;

  private RollComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    // Each get calls provideContext on the builder's component and throws NullPointerException
    // with the given message if it returns null.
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

    // builder.rollModule is never null here because build defaults it, and the same module
    // instance also yields the NameListService below.
    this.rollRepositoryProvider =
        RollRepositoryModule_ProvideRollRepositoryFactory.create(
            builder.rollModule, RollRepositoryImpl_Factory.create());

    this.rollModelLazy =
        NameListRepositoryMembersInjector.create(rollRepositoryProvider);

    this.rollModelProvider =
        NameListRepositoryFactory.create(rollModelLazy);

    this.rollApiProvider =
        RollServiceModule_ProvideRollServiceFactory.create(
            builder.rollModule, rollModelProvider);

    // RollFragment's presenter needs only context and the roll service.
    this.rollFragmentPresenterLazy =
        NameListTemplatePresenter_MembersInjector.create(
            contextProvider, rollApiProvider);

    this.rollFragmentPresenterProvider =
        NameListTemplatePresenterFactory2.create(rollFragmentPresenterLazy);

    this.rollFragmentInjector =
        RollFragment_MembersInjector.create(rollFragmentPresenterProvider);

    // AddRollActivity's presenter has the same inputs as RollFragment's but its own injector and
    // factory.
    this.addRollPresenterLazy =
        AddRollPresenter_MembersInjector.create(contextProvider, rollApiProvider);

    this.addRollPresenterProvider =
        AddRollPresenter_Factory.create(addRollPresenterLazy);

    this.addRollActivityInjector =
        AddRollActivityInjector.create(addRollPresenterProvider);

    // SendHistoryPresenter's injector comes from NameListPresenter_MembersInjector2, while the
    // unsuffixed NameListPresenter_MembersInjector further down builds NameListPresenter for
    // ChooseNameListActivity.
    this.sendHistoryPresenterLazy =
        NameListPresenter_MembersInjector2.create(contextProvider, rollApiProvider);

    this.sendHistoryPresenterProvider =
        NameListPresenterFactory.create(sendHistoryPresenterLazy);

    this.sendHistoryActivityInjector =
        SendHistoryActivityMembersInjector.create(sendHistoryPresenterProvider);

    // BalanceHistoryActivity receives CommissionHistoryPresenter, again from context and roll
    // service only.
    this.balanceHistoryPresenterLazy =
        CommissionHistoryPresenter_MembersInjector.create(
            contextProvider, rollApiProvider);

    this.balanceHistoryPresenterProvider =
        CommissionHistoryPresenter_Factory.create(balanceHistoryPresenterLazy);

    this.balanceHistoryActivityInjector =
        BalanceHistoryActivityInjector.create(balanceHistoryPresenterProvider);

    // The store chain starts here, fed by builder.storeModule, which build defaults like the roll
    // module.
    this.storeRepositoryProvider =
        StoreModuleFactory.create(
            builder.storeModule, StoreRepositoryImpl_Factory.create());

    // Returns whatever provideGson() gives, typed as Gson, and throws NullPointerException on null.
    this.storeProvider2 =
        new Factory<Gson>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.provideGson(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Takes both the StoreSearchApi provider and the Gson provider, so the Gson factory above must
    // exist before this call.
    this.sendToStorePresenterLazy =
        StoreRemoteSourceMembersInjector.create(storeRepositoryProvider, storeProvider2);

    this.sendToStorePresenterProvider =
        StoreRemoteSourceFactory.create(sendToStorePresenterLazy);

    // Uses storeModule again, together with the StoreRemoteSource provider, to produce the
    // StoreService.
    this.sendToStoreApiProvider =
        StoreRepositoryModuleFactory.create(
            builder.storeModule, sendToStorePresenterProvider);

    // The only presenter here that draws from both chains: context, roll service and store
    // service, in that order.
    this.sendToStorePresenterLazyHolder =
        CommissionPresenter_MembersInjector.create(
            contextProvider, rollApiProvider, sendToStoreApiProvider);

    this.sendToStorePresenterHolder =
        CommissionPresenter_Factory.create(sendToStorePresenterLazyHolder);

    this.sendToStoreActivityInjector =
        SendToStoreActivityMembersInjector.create(
            sendToStorePresenterHolder);

    // The remaining presenters depend only on the context and roll providers, so their place after
    // the store chain does not affect them.
    this.rollDetailPresenterLazy =
        ResponsePresenterMembersInjector.create(contextProvider, rollApiProvider);

    this.rollDetailPresenterProvider =
        ResponsePresenterFactory.create(rollDetailPresenterLazy);

    this.printTaxFormActivityInjector =
        PrintTaxFormActivityMembersInjector.create(rollDetailPresenterProvider);

    // This injector builds NameListTemplatePresenter. NameListTemplatePresenter_MembersInjector
    // above builds RollPresenter for RollFragment; the two must not be swapped.
    this.printTaxFormPresenterLazy =
        NameListTemplatePresenterMembersInjector.create(
            contextProvider, rollApiProvider);

    this.printTaxFormPresenterProvider =
        NameListTemplatePresenterFactory.create(printTaxFormPresenterLazy);

    this.photoRollActivityInjector =
        PhotoRollActivityMembersInjector.create(printTaxFormPresenterProvider);

    this.chooseNamePresenterLazy =
        NameListPresenter_MembersInjector.create(contextProvider, rollApiProvider);

    this.chooseNamePresenterProvider =
        NameListPresenter_Factory.create(chooseNamePresenterLazy);

    this.chooseNameListActivityInjector =
        ChooseNameListActivityInjector.create(chooseNamePresenterProvider);

    // WaitSyActivity gets PendingCommissionPresenter built from the same two providers.
    this.waitSyPresenterLazy =
        PendingCommissionPresenter_MembersInjector.create(
            contextProvider, rollApiProvider);

    this.waitSyPresenterProvider =
        PendingCommissionPresenter_Factory.create(waitSyPresenterLazy);

    this.waitSyActivityInjector =
        WaitSyActivityInjector.create(waitSyPresenterProvider);
  }

  /**
   * Passes the fragment to the injector backed by the RollPresenter provider.
   */
  @Override
  public void inject(RollFragment fragment) {
    rollFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AddRollActivity activity) {
    addRollActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SendHistoryActivity activity) {
    sendHistoryActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(BalanceHistoryActivity activity) {
    balanceHistoryActivityInjector.injectMembers(activity);
  }

  /**
   * Fills SendToStoreActivity through the CommissionPresenter provider, the one path here that
   * reaches the Gson lookup.
   */
  @Override
  public void inject(SendToStoreActivity activity) {
    sendToStoreActivityInjector.injectMembers(activity);
  }

  /**
   * PrintTaxFormActivity is filled with ResponsePresenter, not NameListTemplatePresenter, which
   * goes to PhotoRollActivity.
   */
  @Override
  public void inject(PrintTaxFormActivity activity) {
    printTaxFormActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(PhotoRollActivity activity) {
    photoRollActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChooseNameListActivity activity) {
    chooseNameListActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(WaitSyActivity activity) {
    waitSyActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule2 rollModule;

    private ActivityModule3 storeModule;

    private BaseActivityComponent appComponent;

    private Builder() {}

    /**
     * rollModule and storeModule fall back to new default instances, and a missing
     * BaseActivityComponent throws IllegalStateException naming that type, since the component is
     * needed for both Context and Gson.
     */
    public RollInjector build() {
      if (rollModule == null) {
        this.rollModule = new ActivityModule2();
      }
      if (storeModule == null) {
        this.storeModule = new ActivityModule3();
      }
      if (appComponent == null) {
        throw new IllegalStateException(BaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new RollComponentImpl(this);
    }

    /**
     * Overrides the default roll module, which drives both the NameListApi2 and NameListService
     * providers, and null throws NullPointerException.
     */
    public Builder setRollModule(ActivityModule2 rollModule) {
      this.rollModule = Preconditions.checkNotNull(rollModule);
      return this;
    }

    /**
     * Overrides the default store module behind the StoreSearchApi and StoreService providers, and
     * null throws NullPointerException.
     */
    public Builder setStoreModule(ActivityModule3 storeModule) {
      this.storeModule = Preconditions.checkNotNull(storeModule);
      return this;
    }

    /**
     * Required before build, because the component supplies every Context and the Gson for
     * StoreRemoteSource.
     */
    public Builder setAppComponent(BaseActivityComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
