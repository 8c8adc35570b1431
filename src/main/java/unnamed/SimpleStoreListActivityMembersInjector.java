package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.SimpleStoreListActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/**
 * Puts the presenter from presenterProvider into SimpleStoreListActivity through the shared
 * BaseMvpActivity injector.
 */
public final class SimpleStoreListActivityMembersInjector implements yy<SimpleStoreListActivity> {
  private final zc<StorePresenter> presenterProvider;

  public SimpleStoreListActivityMembersInjector(zc<StorePresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static yy<SimpleStoreListActivity> create(zc<StorePresenter> presenterProvider) {
      return new SimpleStoreListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SimpleStoreListActivity instance) {
    // A null activity fails here, before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
