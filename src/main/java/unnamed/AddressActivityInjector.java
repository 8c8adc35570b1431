/*
 * Supplies AddressActivity with an AddressPresenter provider: the raw Object from injectMembers is
 * cast to the activity, null is refused, and the Provider is handed on to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.AddressActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddressActivityInjector implements MembersInjector {
  private final Provider<AddressPresenter> presenterProvider;

  public AddressActivityInjector(Provider<AddressPresenter> presenterProvider) {
    // Only enforced when assertions are enabled at runtime.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressActivity> create(Provider<AddressPresenter> presenterProvider) {
      return new AddressActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-AddressActivity throws ClassCastException; null gets through the cast and is rejected
    // in injectActivity.
    injectActivity((AddressActivity) instance);
  }

  public void injectActivity(AddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
