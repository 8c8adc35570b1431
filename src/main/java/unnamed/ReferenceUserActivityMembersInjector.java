/*
 * Dagger members injector for ReferenceUserActivity: it rejects a null activity, then gives the
 * activity and its ReferenceUserPresenter provider to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.ReferenceUserActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReferenceUserActivityMembersInjector implements MembersInjector<ReferenceUserActivity> {
  private final Provider<ReferenceUserPresenter> presenterProvider;

  public ReferenceUserActivityMembersInjector(Provider<ReferenceUserPresenter> presenterProvider) {
    // With assertions disabled, the usual case at run time, a null provider gets past this check.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReferenceUserActivity> create(Provider<ReferenceUserPresenter> presenterProvider) {
      return new ReferenceUserActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReferenceUserActivity instance) {
    // A null target fails fast with NullPointerException and nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
