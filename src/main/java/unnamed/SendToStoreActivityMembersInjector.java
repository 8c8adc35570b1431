/*
 * Dagger members injector for SendToStoreActivity: after a null check on the activity, it hands
 * the activity and its CommissionPresenter provider to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.SendToStoreActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SendToStoreActivityMembersInjector implements MembersInjector<SendToStoreActivity> {
  private final Provider<CommissionPresenter> presenterProvider;

  public SendToStoreActivityMembersInjector(Provider<CommissionPresenter> presenterProvider) {
    // Assertions are usually disabled at run time, so a null provider is normally kept here
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendToStoreActivity> create(Provider<CommissionPresenter> presenterProvider) {
      return new SendToStoreActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendToStoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector receives the provider rather than a presenter and decides when to call
    // get.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
