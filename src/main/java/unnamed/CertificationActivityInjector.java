/*
 * Supplies CertificationActivity with a ProfilePresenter provider: injectMembers casts the raw
 * Object, injectActivity refuses null, and the Provider is handed on to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.CertificationActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CertificationActivityInjector implements MembersInjector {
  private final Provider<ProfilePresenter> presenterProvider;

  public CertificationActivityInjector(Provider<ProfilePresenter> presenterProvider) {
    // Only enforced when assertions are enabled at runtime.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CertificationActivity> create(Provider<ProfilePresenter> presenterProvider) {
      return new CertificationActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // A wrong type throws ClassCastException here; null survives the cast and then fails in
    // injectActivity with NullPointerException.
    injectActivity((CertificationActivity) instance);
  }

  public void injectActivity(CertificationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
