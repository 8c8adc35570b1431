/*
 * Wires a CreateFromActivity to a ReportPresenter. The presenter's tax form data comes from a
 * TaxFormListApi provider, through a TaxFormRemoteSource, to a TaxFreeFormService. initialize
 * builds these providers once per component in dependency order, and inject then pulls a presenter
 * through that chain. The Context comes from the parent BaseActivityComponent on every request,
 * and one AllTaxFreeModule is shared by the repository and service factories.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.activity.CreateFromActivity;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.TaxFormRepositoryImpl_Factory;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CreateFromActivityComponentImpl implements CreateFromActivityComponent {
  private Provider<Context> contextProvider;

  private Provider<TaxFormListApi>
      taxFormRepositoryProvider;

  private MembersInjector<TaxFormRemoteSource>
      taxFormRemoteSourceInjector;

  private Provider<TaxFormRemoteSource> taxFormRemoteSourceProvider;

  private Provider<TaxFreeFormService> taxFormDataSourceProvider;

  private MembersInjector<ReportPresenter> taxFormPresenterInjector;

  private Provider<ReportPresenter> taxFormPresenterProvider;

  private MembersInjector<CreateFromActivity> createFromActivityInjector;

  private CreateFromActivityComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment passes fields set earlier to the next factory, so the order matters. A field
   * read before it is assigned is still null and would be passed on as null.
   */
  private void initialize(final Builder builder) {

    this.contextProvider =
          new Factory<Context>() {
            // The parent component is captured once, when initialize runs, so later changes to the
            // builder do not affect this provider.
            private final BaseActivityComponent baseComponent = builder.baseComponent;

            @Override
            public Context get() {
              // Asks the parent for a Context on every get and throws NullPointerException with
              // this message if the parent returns null.
              return Preconditions.checkNotNull(baseComponent.provideContext(), "Cannot return null from a non-@Nullable component method");
            }
          };

    this.taxFormRepositoryProvider =
            TaxFormRepositoryModule_ProvideTaxFormRepositoryFactory.create(builder.taxFormModule, TaxFormRepositoryImpl_Factory.create());

    this.taxFormRemoteSourceInjector =
            TaxFormRemoteSourceMembersInjector.create(taxFormRepositoryProvider);

    this.taxFormRemoteSourceProvider =
            TaxFormRemoteSourceFactory.create(taxFormRemoteSourceInjector);

    this.taxFormDataSourceProvider =
            TaxFormServiceModule_ProvideTaxFormServiceFactory.create(builder.taxFormModule, taxFormRemoteSourceProvider);

    this.taxFormPresenterInjector =
            ReportPresenter_MembersInjector.create(contextProvider, taxFormDataSourceProvider);

    this.taxFormPresenterProvider =
            ReportPresenter_Factory.create(taxFormPresenterInjector);

    this.createFromActivityInjector =
            CreateFromActivityInjector.create(taxFormPresenterProvider);
  }

  @Override
  public void inject(CreateFromActivity activity) {
    createFromActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AllTaxFreeModule taxFormModule;

    private BaseActivityComponent baseComponent;

    private Builder() {
    }

    /**
     * An unset tax form module is replaced by a new AllTaxFreeModule. A missing parent component
     * aborts with IllegalStateException, because the Context provider has no other source.
     */
    public CreateFromActivityComponent build() {
      if (taxFormModule == null) {
        this.taxFormModule = new AllTaxFreeModule();
      }
      if (baseComponent == null) {
        throw new IllegalStateException(
            BaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new CreateFromActivityComponentImpl(this);
    }

    public Builder setTaxFormModule(AllTaxFreeModule taxFormModule) {
      this.taxFormModule = Preconditions.checkNotNull(taxFormModule);
      return this;
    }

    public Builder setBaseComponent(BaseActivityComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
