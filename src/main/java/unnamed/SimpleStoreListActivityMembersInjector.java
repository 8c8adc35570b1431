/*
 * Dagger members injector for SimpleStoreListActivity: it refuses a null activity and otherwise
 * passes the activity and its StorePresenter provider to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.SimpleStoreListActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SimpleStoreListActivityMembersInjector implements MembersInjector<SimpleStoreListActivity> {
  private final Provider<StorePresenter> presenterProvider;

  public SimpleStoreListActivityMembersInjector(Provider<StorePresenter> presenterProvider) {
    // This assert runs only with assertions enabled, so without them a null provider is stored
    // silently.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SimpleStoreListActivity> create(Provider<StorePresenter> presenterProvider) {
      return new SimpleStoreListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SimpleStoreListActivity instance) {
    // NullPointerException is thrown immediately for a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
