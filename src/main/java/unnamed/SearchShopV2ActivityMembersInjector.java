/*
 * Dagger members injector for SearchShopV2Activity: it refuses a null activity and otherwise gives
 * the activity and its StoreListPresenter provider to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopV2Activity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchShopV2ActivityMembersInjector implements MembersInjector<SearchShopV2Activity> {
  private final Provider<StoreListPresenter> presenterProvider;

  public SearchShopV2ActivityMembersInjector(Provider<StoreListPresenter> presenterProvider) {
    // Only checked when assertions are enabled; otherwise a null provider is stored as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchShopV2Activity> create(Provider<StoreListPresenter> presenterProvider) {
      return new SearchShopV2ActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchShopV2Activity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed rather than a presenter, so when get is called rests with the base
    // injector.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
