package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.SendToStoreActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/**
 * Puts the presenter from presenterProvider into SendToStoreActivity through the shared
 * BaseMvpActivity injector.
 */
public final class SendToStoreActivityMembersInjector implements yy<SendToStoreActivity> {
  private final zc<CommissionPresenter> presenterProvider;

  public SendToStoreActivityMembersInjector(zc<CommissionPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static yy<SendToStoreActivity> create(zc<CommissionPresenter> presenterProvider) {
      return new SendToStoreActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendToStoreActivity instance) {
    // A null activity fails here, before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
