/*
 * Supplies FormDetailActivity with an ImagePresenter provider: injectMembers casts the raw Object,
 * injectActivity refuses null, and the Provider itself is handed to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.FormDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FormDetailActivityInjector implements MembersInjector {
  private final Provider<ImagePresenter> presenterProvider;

  public FormDetailActivityInjector(Provider<ImagePresenter> presenterProvider) {
    // Enforced only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FormDetailActivity> create(Provider<ImagePresenter> presenterProvider) {
      return new FormDetailActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // A wrong type throws ClassCastException here; null gets through the cast and fails in
    // injectActivity with NullPointerException.
    injectActivity((FormDetailActivity) instance);
  }

  public void injectActivity(FormDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
