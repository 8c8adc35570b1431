package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

/**
 * Fills the injected fields of an existing ResetPasswordPresenter and does not create one. The
 * context goes in first, then userService.
 */
public final class ReferenceUserPresenterFactory implements MembersInjector<ResetPasswordPresenter> {
  private final GenericProvider<Context> contextProvider;
  private final GenericProvider<ReceiptApi> userServiceProvider;

  public ReferenceUserPresenterFactory(
      GenericProvider<Context> contextProvider,
      GenericProvider<ReceiptApi> userServiceProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<ResetPasswordPresenter> create(
      GenericProvider<Context> contextProvider,
      GenericProvider<ReceiptApi> userServiceProvider) {
    return new ReferenceUserPresenterFactory(contextProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(ResetPasswordPresenter instance) {
    // A null instance throws before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    // A fresh get() is made on every injection. The field is package-private.
    instance.userService = userServiceProvider.get();
  }
}
