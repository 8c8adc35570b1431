/*
 * Dagger members injector for StoreAMapActivity: a null activity is rejected, otherwise the
 * activity and its StorePresenter provider go to BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.StoreAMapActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class StoreAMapActivityMembersInjector implements MembersInjector<StoreAMapActivity> {
  private final Provider<StorePresenter> presenterProvider;

  public StoreAMapActivityMembersInjector(Provider<StorePresenter> presenterProvider) {
    // Unless assertions are enabled, this line lets a null provider through.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StoreAMapActivity> create(Provider<StorePresenter> presenterProvider) {
      return new StoreAMapActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StoreAMapActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed whole, so when a presenter is obtained from it is up to the base
    // injector.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
