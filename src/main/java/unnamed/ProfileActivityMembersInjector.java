/*
 * Dagger members injector for ProfileActivity: it refuses a null activity and otherwise hands the
 * activity and its UserInfoPresenter2 provider to
 * BaseMvpWithPhotoActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.ProfileActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpWithPhotoActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileActivityMembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<UserInfoPresenter2> presenterProvider;

  public ProfileActivityMembersInjector(Provider<UserInfoPresenter2> presenterProvider) {
    // This assert only takes effect when assertions are enabled; otherwise a null provider is kept
    // as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileActivity> create(Provider<UserInfoPresenter2> presenterProvider) {
      return new ProfileActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Injecting into null throws NullPointerException immediately.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpWithPhotoActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
