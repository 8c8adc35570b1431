/*
 * Dagger members injector for ResetActivity: after a null check on the activity, it hands the
 * activity and its ResetPresenter provider to BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.ResetActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetActivityMembersInjector implements MembersInjector<ResetActivity> {
  private final Provider<ResetPresenter> presenterProvider;

  public ResetActivityMembersInjector(Provider<ResetPresenter> presenterProvider) {
    // This assert does nothing unless assertions are enabled, so a null provider may be stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetActivity> create(Provider<ResetPresenter> presenterProvider) {
      return new ResetActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetActivity instance) {
    // NullPointerException is thrown before any injection when the activity is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
