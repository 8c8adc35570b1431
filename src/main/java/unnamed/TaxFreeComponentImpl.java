/*
 * Wires Dagger providers for three form fragments and AllTaxFreeActivity over one tax form chain:
 * a TaxFormListApi from the module, a TaxFormRemoteSource, then a TaxFreeFormService from the same
 * module. Only two presenter providers exist. BlockFormPresenter goes to FormNotFinishFragment,
 * while FormPresenter is shared by FormFinishFragment, FormHandleFragment and AllTaxFreeActivity.
 * The Builder defaults the AllTaxFreeModule and requires a BaseActivityComponent, and each inject
 * overload delegates to its injector.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.activity.AllTaxFreeActivity;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.FormFinishFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.FormFinishFragment_MembersInjector;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.FormHandleFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.FormHandleFragment_MembersInjector;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.FormNotFinishFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.FormNotFinishFragment_MembersInjector;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.TaxFormRepositoryImpl_Factory;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TaxFreeComponentImpl implements FormInjector {
  private Provider<Context> contextProvider;

  private Provider<TaxFormListApi> taxFormRepositoryProvider;

  private MembersInjector<TaxFormRemoteSource> taxFormModelLazy;

  private Provider<TaxFormRemoteSource> taxFormModelProvider;

  private Provider<TaxFreeFormService> taxFormApiProvider;

  private MembersInjector<FormPresenter> formFinishPresenterLazy;

  /**
   * Shared by three injectors, so changing what it builds changes FormFinishFragment,
   * FormHandleFragment and AllTaxFreeActivity together.
   */
  private Provider<FormPresenter> formFinishPresenterProvider;

  private MembersInjector<FormFinishFragment> formFinishFragmentInjector;

  private MembersInjector<BlockFormPresenter> formNotFinishPresenterLazy;

  private Provider<BlockFormPresenter> formNotFinishPresenterProvider;

  private MembersInjector<FormNotFinishFragment> formNotFinishFragmentInjector;

  private MembersInjector<FormHandleFragment> formHandleFragmentInjector;

  private MembersInjector<AllTaxFreeActivity> allTaxFreeActivityInjector;

  private TaxFreeComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    // Calls provideContext on the builder's component on each get and throws NullPointerException
    // if it returns null.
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

    // builder.repositoryModule is an AllTaxFreeModule, defaulted in build, and feeds both this
    // provider and the TaxFreeFormService provider below. The same module factories appear in
    // NewMeGuideComponentImpl.
    this.taxFormRepositoryProvider =
        TaxFormRepositoryModule_ProvideTaxFormRepositoryFactory.create(
            builder.repositoryModule, TaxFormRepositoryImpl_Factory.create());

    this.taxFormModelLazy =
        TaxFormRemoteSourceMembersInjector.create(taxFormRepositoryProvider);

    this.taxFormModelProvider =
        TaxFormRemoteSourceFactory.create(taxFormModelLazy);

    this.taxFormApiProvider =
        TaxFormServiceModule_ProvideTaxFormServiceFactory.create(
            builder.repositoryModule, taxFormModelProvider);

    // Both presenters take context and the tax form service in that order, so the service chain
    // must be complete first.
    this.formFinishPresenterLazy =
        FormPresenter_MembersInjector.create(contextProvider, taxFormApiProvider);

    this.formFinishPresenterProvider =
        FormPresenter_Factory.create(formFinishPresenterLazy);

    this.formFinishFragmentInjector =
        FormFinishFragment_MembersInjector.create(formFinishPresenterProvider);

    this.formNotFinishPresenterLazy =
        BlockFormPresenter_MembersInjector.create(contextProvider, taxFormApiProvider);

    this.formNotFinishPresenterProvider =
        BlockFormPresenter_Factory.create(formNotFinishPresenterLazy);

    this.formNotFinishFragmentInjector =
        FormNotFinishFragment_MembersInjector.create(formNotFinishPresenterProvider);

    // With no presenter of its own, the handle fragment reuses the FormPresenter provider from the
    // finish fragment.
    this.formHandleFragmentInjector =
        FormHandleFragment_MembersInjector.create(formFinishPresenterProvider);

    // The activity also reuses formFinishPresenterProvider, so it receives a FormPresenter.
    this.allTaxFreeActivityInjector =
        AllTaxFreeActivityInjector.create(formFinishPresenterProvider);
  }

  @Override
  public void inject(FormFinishFragment fragment) {
    formFinishFragmentInjector.injectMembers(fragment);
  }

  /**
   * Fills the not-finished fragment with a BlockFormPresenter, the one screen here that does not
   * get FormPresenter.
   */
  @Override
  public void inject(FormNotFinishFragment fragment) {
    formNotFinishFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FormHandleFragment fragment) {
    formHandleFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AllTaxFreeActivity activity) {
    allTaxFreeActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AllTaxFreeModule repositoryModule;

    private BaseActivityComponent appComponent;

    private Builder() {}

    /**
     * A missing AllTaxFreeModule becomes a new default, and a missing BaseActivityComponent throws
     * IllegalStateException naming that type.
     */
    public FormInjector build() {
      if (repositoryModule == null) {
        this.repositoryModule = new AllTaxFreeModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(BaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new TaxFreeComponentImpl(this);
    }

    /**
     * Overrides the default module behind both tax form providers, and null throws
     * NullPointerException at once.
     */
    public Builder setRepositoryModule(AllTaxFreeModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Required before build, since the Context factory reads this component.
     */
    public Builder setAppComponent(BaseActivityComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
