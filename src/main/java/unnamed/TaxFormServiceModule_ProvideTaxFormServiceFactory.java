package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link TaxFreeFormService}.
 *
 */
public final class TaxFormServiceModule_ProvideTaxFormServiceFactory implements Factory<TaxFreeFormService> {
  private final AllTaxFreeModule module;
  private final Provider<TaxFormRemoteSource> provider;

  public TaxFormServiceModule_ProvideTaxFormServiceFactory(
      AllTaxFreeModule module, Provider<TaxFormRemoteSource> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public TaxFreeFormService get() {
    return Preconditions.checkNotNull(
        module.provideTaxFormService(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link TaxFreeFormService}. */
  public static Factory<TaxFreeFormService> create(
      AllTaxFreeModule module, Provider<TaxFormRemoteSource> provider) {
    return new TaxFormServiceModule_ProvideTaxFormServiceFactory(module, provider);
  }
}
