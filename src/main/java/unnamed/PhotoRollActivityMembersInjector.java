/*
 * Dagger members injector for PhotoRollActivity: it rejects a null activity, then gives the
 * activity and its NameListTemplatePresenter provider to the photo-capable base injector,
 * BaseMvpWithPhotoActivity_MembersInjector.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.PhotoRollActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpWithPhotoActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PhotoRollActivityMembersInjector implements MembersInjector<PhotoRollActivity> {
  private final Provider<NameListTemplatePresenter> presenterProvider;

  public PhotoRollActivityMembersInjector(Provider<NameListTemplatePresenter> presenterProvider) {
    // The assert is checked only with assertions enabled; without them a null provider passes
    // through unnoticed.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotoRollActivity> create(Provider<NameListTemplatePresenter> presenterProvider) {
      return new PhotoRollActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhotoRollActivity instance) {
    // Null is refused up front with NullPointerException, before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpWithPhotoActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
