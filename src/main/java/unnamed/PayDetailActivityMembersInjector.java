package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.PayDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/**
 * Puts the presenter from presenterProvider into PayDetailActivity through the shared
 * BaseMvpActivity injector.
 */
public final class PayDetailActivityMembersInjector implements yy<PayDetailActivity> {
  private final zc<WithdrawPresenter> presenterProvider;

  public PayDetailActivityMembersInjector(zc<WithdrawPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static yy<PayDetailActivity> create(zc<WithdrawPresenter> presenterProvider) {
      return new PayDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayDetailActivity instance) {
    // A null activity fails here, before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
