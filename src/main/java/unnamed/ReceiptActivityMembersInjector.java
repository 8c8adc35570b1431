/*
 * Dagger members injector for ReceiptActivity: a null activity is rejected, otherwise the activity
 * and its ImageUploadPresenter provider go to
 * BaseMvpWithPhotoActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.ReceiptActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpWithPhotoActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReceiptActivityMembersInjector implements MembersInjector<ReceiptActivity> {
  private final Provider<ImageUploadPresenter> presenterProvider;

  public ReceiptActivityMembersInjector(Provider<ImageUploadPresenter> presenterProvider) {
    // The assert is skipped unless assertions are enabled, so a null provider can be stored here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReceiptActivity> create(Provider<ImageUploadPresenter> presenterProvider) {
      return new ReceiptActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReceiptActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed whole; the base injector chooses when to obtain a presenter from it.
    BaseMvpWithPhotoActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
