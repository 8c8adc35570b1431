/*
 * Dagger members injector for LocationPresenter that keeps a Context provider and a CityService
 * provider. On each injection it hands the context provider to
 * BaseAbstractPresenter_MembersInjector and assigns the provider's CityService to the presenter's
 * locationUseCase field.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppPresenterMembersInjector implements MembersInjector<LocationPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<CityService> appProvider;

  public AppPresenterMembersInjector(
      Provider<Context> contextProvider,
      Provider<CityService> appProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<LocationPresenter> create(
      Provider<Context> contextProvider,
      Provider<CityService> appProvider) {
    return new AppPresenterMembersInjector(contextProvider, appProvider);
  }

  @Override
  public void injectMembers(LocationPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * A null presenter throws NullPointerException before any provider is touched. Otherwise the
   * context is injected before the service.
   */
  public void injectPresenter(LocationPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
      instance.locationUseCase = appProvider.get();
    }
  }
}
