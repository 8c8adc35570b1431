/*
 * Sets a TaxFormRemoteSource's taxFormService from a provider, asking the provider once per
 * injection.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TaxFormRemoteSourceMembersInjector
    implements MembersInjector<TaxFormRemoteSource> {
  private final Provider<TaxFormListApi> taxFormServiceProvider;

  public TaxFormRemoteSourceMembersInjector(Provider<TaxFormListApi> taxFormServiceProvider) {
    // The assertion runs only when assertions are enabled, so otherwise a null provider would only
    // surface later, in injectMembers.
    assert taxFormServiceProvider != null;
    this.taxFormServiceProvider = taxFormServiceProvider;
  }

  @Override
  public void injectMembers(TaxFormRemoteSource instance) {
    // A null target fails immediately with NullPointerException, and the provider is never
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.taxFormService = taxFormServiceProvider.get();
  }

  public static MembersInjector<TaxFormRemoteSource> create(
      Provider<TaxFormListApi> taxFormServiceProvider) {
    return new TaxFormRemoteSourceMembersInjector(taxFormServiceProvider);
  }
}
