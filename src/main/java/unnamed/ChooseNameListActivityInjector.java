/*
 * Supplies ChooseNameListActivity with a NameListPresenter provider: injectMembers casts the raw
 * Object, injectActivity refuses null, and the Provider itself goes to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.ChooseNameListActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChooseNameListActivityInjector implements MembersInjector {
  private final Provider<NameListPresenter> presenterProvider;

  public ChooseNameListActivityInjector(Provider<NameListPresenter> presenterProvider) {
    // This check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseNameListActivity> create(Provider<NameListPresenter> presenterProvider) {
      return new ChooseNameListActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-ChooseNameListActivity throws ClassCastException here; null passes the cast and is
    // refused in injectActivity with NullPointerException.
    injectActivity((ChooseNameListActivity) instance);
  }

  public void injectActivity(ChooseNameListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
