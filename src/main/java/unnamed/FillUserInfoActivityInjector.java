/*
 * Supplies FillUserInfoActivity with a UserPresenter provider: injectMembers casts the raw Object,
 * injectActivity refuses null, and the Provider goes to
 * BaseMvpWithPhotoActivity_MembersInjector.injectMPresenter rather than the plain BaseMvpActivity
 * one.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.FillUserInfoActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpWithPhotoActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FillUserInfoActivityInjector implements MembersInjector {
  private final Provider<UserPresenter> presenterProvider;

  public FillUserInfoActivityInjector(Provider<UserPresenter> presenterProvider) {
    // This check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FillUserInfoActivity> create(Provider<UserPresenter> presenterProvider) {
      return new FillUserInfoActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-FillUserInfoActivity throws ClassCastException here; null passes the cast and is
    // refused in injectActivity.
    injectActivity((FillUserInfoActivity) instance);
  }

  public void injectActivity(FillUserInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseMvpWithPhotoActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
