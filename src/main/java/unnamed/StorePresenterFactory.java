/*
 * Fills a StorePresenter's injected state. injectMembers rejects a null instance, sets the context
 * through the base presenter's injector, then assigns one value from the store service provider to
 * the package-private storeService field. Both providers are kept from construction and queried on
 * each injection. The asserts run only with JVM assertions enabled, and create is a static
 * shortcut for the constructor.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class StorePresenterFactory implements MembersInjector<StorePresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<StoreService> storeServiceProvider;

  public StorePresenterFactory(
      Provider<Context> contextProvider, Provider<StoreService> storeServiceProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert storeServiceProvider != null;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public void injectMembers(StorePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    instance.storeService = storeServiceProvider.get();
  }

  public static MembersInjector<StorePresenter> create(
      Provider<Context> contextProvider, Provider<StoreService> storeServiceProvider) {
    return new StorePresenterFactory(contextProvider, storeServiceProvider);
  }
}
