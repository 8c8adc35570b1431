/*
 * Dagger members injector for RegistActivity: a null activity is rejected, otherwise the activity
 * and its RegistPresenter provider are handed to BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.RegistActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegistActivityMembersInjector implements MembersInjector<RegistActivity> {
  private final Provider<RegistPresenter> presenterProvider;

  public RegistActivityMembersInjector(Provider<RegistPresenter> presenterProvider) {
    // Only enforced when assertions are enabled; otherwise a null provider is accepted silently.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistActivity> create(Provider<RegistPresenter> presenterProvider) {
      return new RegistActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegistActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider, not a presenter, is passed, so when get runs is left to the base injector.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
