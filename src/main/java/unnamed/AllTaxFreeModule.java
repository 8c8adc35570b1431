/*
 * Binds the tax form repository and remote source to the interfaces their users inject, returning
 * each unchanged.
 */
package unnamed;

import dagger.Provides;

/**
 * Provides the tax form chain.
 */
public class AllTaxFreeModule {
  @Provides
  TaxFormListApi provideTaxFormRepository(TaxFreeFormRepositoryImpl repository) {
    return repository;
  }

  @Provides
  TaxFreeFormService provideTaxFormService(TaxFormRemoteSource remoteSource) {
    return remoteSource;
  }
}
