/*
 * Supplies CertificationActivity2 with a ProfilePresenter provider: injectMembers casts the raw
 * Object, injectActivity refuses null, and the Provider itself is passed to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.CertificationActivity2;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class Certification2ActivityInjector implements MembersInjector {
  private final Provider<ProfilePresenter> presenterProvider;

  public Certification2ActivityInjector(
      Provider<ProfilePresenter> presenterProvider) {
    // This null check is skipped unless assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CertificationActivity2> create(Provider<ProfilePresenter> presenterProvider) {
      return new Certification2ActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-CertificationActivity2 throws ClassCastException here, while null passes the cast and
    // is refused in injectActivity with NullPointerException.
    injectActivity((CertificationActivity2) instance);
  }

  public void injectActivity(CertificationActivity2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
