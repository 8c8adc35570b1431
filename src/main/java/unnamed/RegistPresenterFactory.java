/*
 * Fills the fields of an existing RegistPresenter: the base-class context first, then userService
 * from the UserService2 provider. Built with create(); each injectMembers() call asks both
 * providers again, so one injector can serve many presenters.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegistPresenterFactory implements MembersInjector<RegistPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<UserService2> userServiceProvider;

  public RegistPresenterFactory(
      Provider<Context> contextProvider,
      Provider<UserService2> userServiceProvider) {
    // Checked only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<RegistPresenter> create(
      Provider<Context> contextProvider,
      Provider<UserService2> userServiceProvider) {
    return new RegistPresenterFactory(contextProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(RegistPresenter instance) {
    // Rejects a null presenter before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    // Whether presenters share one UserService2 depends on the provider, since get() runs on each
    // call.
    instance.userService = userServiceProvider.get();
  }
}
