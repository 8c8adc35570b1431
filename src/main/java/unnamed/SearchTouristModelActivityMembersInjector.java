/*
 * Dagger members injector for SearchTouristModelActivity: a null activity is rejected, otherwise
 * the activity and its StoreListPresenter provider are handed to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.SearchTouristModelActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchTouristModelActivityMembersInjector implements MembersInjector<SearchTouristModelActivity> {
  private final Provider<StoreListPresenter> presenterProvider;

  public SearchTouristModelActivityMembersInjector(Provider<StoreListPresenter> presenterProvider) {
    // A Java assert is skipped unless assertions are enabled, so a null provider can pass through
    // here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchTouristModelActivity> create(Provider<StoreListPresenter> presenterProvider) {
      return new SearchTouristModelActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchTouristModelActivity instance) {
    // A null target throws NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
