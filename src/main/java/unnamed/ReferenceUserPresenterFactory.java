/*
 * Built with create() from a Context provider and a UserService2 provider. One injector can fill
 * any number of presenters, because each call asks the providers again. Until it runs, the
 * presenter's userService is null.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of an existing ReferenceUserPresenter and does not create one. The
 * context goes in first, then userService.
 */
public final class ReferenceUserPresenterFactory implements MembersInjector<ReferenceUserPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<UserService2> userServiceProvider;

  public ReferenceUserPresenterFactory(
      Provider<Context> contextProvider,
      Provider<UserService2> userServiceProvider) {
    // These checks only run with assertions enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Used where a MembersInjector is expected, for example by ReferenceUserPresenterProvider.
   */
  public static MembersInjector<ReferenceUserPresenter> create(
      Provider<Context> contextProvider,
      Provider<UserService2> userServiceProvider) {
    return new ReferenceUserPresenterFactory(contextProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(ReferenceUserPresenter instance) {
    // Fails at once on null, before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    // Whether presenters share one UserService2 depends on the provider, since get() runs on each
    // injection.
    instance.userService = userServiceProvider.get();
  }
}
