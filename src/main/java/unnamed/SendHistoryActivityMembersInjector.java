package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.SendHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/**
 * Puts the presenter from presenterProvider into SendHistoryActivity through the shared
 * BaseMvpActivity injector.
 */
public final class SendHistoryActivityMembersInjector implements yy<SendHistoryActivity> {
  private final zc<NameListPresenter2> presenterProvider;

  public SendHistoryActivityMembersInjector(zc<NameListPresenter2> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static yy<SendHistoryActivity> create(zc<NameListPresenter2> presenterProvider) {
      return new SendHistoryActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendHistoryActivity instance) {
    // A null activity fails here, before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
