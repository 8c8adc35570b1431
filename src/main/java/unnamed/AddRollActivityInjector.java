/*
 * Gives AddRollActivity its AddRollPresenter provider: injectMembers casts the raw Object to the
 * activity, injectActivity rejects null, then passes the Provider itself to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.AddRollActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddRollActivityInjector implements MembersInjector {
  private final Provider<AddRollPresenter> presenterProvider;

  public AddRollActivityInjector(Provider<AddRollPresenter> presenterProvider) {
    // This check runs only when the JVM has assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddRollActivity> create(Provider<AddRollPresenter> presenterProvider) {
      return new AddRollActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // A wrong type throws ClassCastException here, while null passes the cast and fails in
    // injectActivity with NullPointerException.
    injectActivity((AddRollActivity) instance);
  }

  public void injectActivity(AddRollActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
