/*
 * Supplies AgreementActivity with a UserInfoPresenter provider: injectMembers casts the raw
 * Object, injectActivity refuses null, and the Provider itself goes to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.AgreementActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AgreementActivityInjector implements MembersInjector {
  private final Provider<UserInfoPresenter> presenterProvider;

  public AgreementActivityInjector(Provider<UserInfoPresenter> presenterProvider) {
    // This null check is skipped unless assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AgreementActivity> create(Provider<UserInfoPresenter> presenterProvider) {
      return new AgreementActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // A wrong type fails here with ClassCastException, while null survives the cast and is refused
    // in injectActivity.
    injectActivity((AgreementActivity) instance);
  }

  public void injectActivity(AgreementActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
