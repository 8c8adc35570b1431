package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link TaxFormListApi}.
 *
 */
public final class TaxFormRepositoryModule_ProvideTaxFormRepositoryFactory implements Factory<TaxFormListApi> {
  private final AllTaxFreeModule module;
  private final Provider<TaxFreeFormRepositoryImpl> provider;

  public TaxFormRepositoryModule_ProvideTaxFormRepositoryFactory(
      AllTaxFreeModule module, Provider<TaxFreeFormRepositoryImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public TaxFormListApi get() {
    return Preconditions.checkNotNull(
        module.provideTaxFormRepository(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link TaxFormListApi}. */
  public static Factory<TaxFormListApi> create(
      AllTaxFreeModule module, Provider<TaxFreeFormRepositoryImpl> provider) {
    return new TaxFormRepositoryModule_ProvideTaxFormRepositoryFactory(module, provider);
  }
}
