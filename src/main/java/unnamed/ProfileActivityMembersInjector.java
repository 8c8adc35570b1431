package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.ProfileActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpWithPhotoActivity_MembersInjector;

/**
 * Puts the presenter from presenterProvider into ProfileActivity through the
 * BaseMvpWithPhotoActivity injector.
 */
public final class ProfileActivityMembersInjector implements yy<ProfileActivity> {
  private final zc<UserInfoPresenter2> presenterProvider;

  public ProfileActivityMembersInjector(zc<UserInfoPresenter2> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static yy<ProfileActivity> create(zc<UserInfoPresenter2> presenterProvider) {
      return new ProfileActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // A null activity fails here, before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpWithPhotoActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
