package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.PhotoRollActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpWithPhotoActivity_MembersInjector;

/**
 * Puts the presenter from presenterProvider into PhotoRollActivity through the
 * BaseMvpWithPhotoActivity injector, not the plain MVP one.
 */
public final class PhotoRollActivityMembersInjector implements yy<PhotoRollActivity> {
  private final zc<NameListTemplatePresenter> presenterProvider;

  public PhotoRollActivityMembersInjector(zc<NameListTemplatePresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static yy<PhotoRollActivity> create(zc<NameListTemplatePresenter> presenterProvider) {
      return new PhotoRollActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhotoRollActivity instance) {
    // A null activity fails here, before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpWithPhotoActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
