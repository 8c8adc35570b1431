/*
 * Fills the package-private storeService and gson fields of a StoreRemoteSource from two
 * providers, calling get once on each per injection.
 */
package unnamed;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class StoreRemoteSourceMembersInjector
    implements MembersInjector<StoreRemoteSource> {
  private final Provider<StoreSearchApi> storeServiceProvider;
  private final Provider<Gson> gsonProvider;

  public StoreRemoteSourceMembersInjector(
      Provider<StoreSearchApi> storeServiceProvider, Provider<Gson> gsonProvider) {
    assert storeServiceProvider != null;
    this.storeServiceProvider = storeServiceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(StoreRemoteSource instance) {
    // Rejects null explicitly with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are assigned on each call, so injecting an instance twice replaces its earlier
    // dependencies with whatever the providers return now.
    instance.storeService = storeServiceProvider.get();
    instance.gson = gsonProvider.get();
  }

  public static MembersInjector<StoreRemoteSource> create(
      Provider<StoreSearchApi> storeServiceProvider, Provider<Gson> gsonProvider) {
    return new StoreRemoteSourceMembersInjector(storeServiceProvider, gsonProvider);
  }
}
