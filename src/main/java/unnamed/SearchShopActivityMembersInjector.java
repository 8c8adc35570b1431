/*
 * Dagger members injector for SearchShopActivity: a null activity is rejected, otherwise the
 * activity and its StoreListPresenter provider go to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchShopActivityMembersInjector implements MembersInjector<SearchShopActivity> {
  private final Provider<StoreListPresenter> presenterProvider;

  public SearchShopActivityMembersInjector(Provider<StoreListPresenter> presenterProvider) {
    // The assert only runs with assertions enabled, so without them a null provider goes
    // unnoticed.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchShopActivity> create(Provider<StoreListPresenter> presenterProvider) {
      return new SearchShopActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchShopActivity instance) {
    // Injecting into a null reference throws NullPointerException at once.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
