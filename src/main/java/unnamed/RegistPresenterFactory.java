package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of an existing LoginPresenter2. The base-class context goes in
 * first, then userService.
 */
public final class RegistPresenterFactory implements MembersInjector<LoginPresenter2> {
  private final Provider<Context> contextProvider;
  private final Provider<UserService2> userServiceProvider;

  public RegistPresenterFactory(
      Provider<Context> contextProvider,
      Provider<UserService2> userServiceProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<LoginPresenter2> create(
      Provider<Context> contextProvider,
      Provider<UserService2> userServiceProvider) {
    return new RegistPresenterFactory(contextProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(LoginPresenter2 instance) {
    // A null instance throws before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    // userService is package-private and is fetched anew on each injection.
    instance.userService = userServiceProvider.get();
  }
}
