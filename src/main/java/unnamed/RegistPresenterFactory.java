package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

/**
 * Fills the injected fields of an existing ProfilePresenterFactory. The base-class context goes in
 * first, then userService.
 */
public final class RegistPresenterFactory implements MembersInjector<ProfilePresenterFactory> {
  private final GenericProvider<Context> contextProvider;
  private final GenericProvider<ReceiptApi> userServiceProvider;

  public RegistPresenterFactory(
      GenericProvider<Context> contextProvider,
      GenericProvider<ReceiptApi> userServiceProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<ProfilePresenterFactory> create(
      GenericProvider<Context> contextProvider,
      GenericProvider<ReceiptApi> userServiceProvider) {
    return new RegistPresenterFactory(contextProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(ProfilePresenterFactory instance) {
    // A null instance throws before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    // userService is package-private and is fetched anew on each injection.
    instance.userService = userServiceProvider.get();
  }
}
