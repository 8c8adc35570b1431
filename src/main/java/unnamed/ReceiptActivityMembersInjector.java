package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.ReceiptActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpWithPhotoActivity_MembersInjector;

/**
 * Puts the presenter from presenterProvider into ReceiptActivity through the
 * BaseMvpWithPhotoActivity injector.
 */
public final class ReceiptActivityMembersInjector implements yy<ReceiptActivity> {
  private final zc<ImageUploadPresenter> presenterProvider;

  public ReceiptActivityMembersInjector(zc<ImageUploadPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static yy<ReceiptActivity> create(zc<ImageUploadPresenter> presenterProvider) {
      return new ReceiptActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReceiptActivity instance) {
    // A null activity fails here, before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpWithPhotoActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
