package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

@SuppressWarnings("ALL")
public final class NewStorePresenterFactory implements MembersInjector<NewStoreListPresenter> {
  private final GenericProvider<Context> contextProvider;
  private final GenericProvider<StoreApi2> storeServiceProvider;

  public NewStorePresenterFactory(
      GenericProvider<Context> contextProvider, GenericProvider<StoreApi2> storeServiceProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert storeServiceProvider != null;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public void injectMembers(NewStoreListPresenter instance) {
    // A null instance fails here at once rather than later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    // The provider is asked on every injection, so each presenter gets whatever it hands out at
    // that moment.
    instance.storeService = storeServiceProvider.get();
  }

  public static MembersInjector<NewStoreListPresenter> create(
      GenericProvider<Context> contextProvider, GenericProvider<StoreApi2> storeServiceProvider) {
    return new NewStorePresenterFactory(contextProvider, storeServiceProvider);
  }
}
