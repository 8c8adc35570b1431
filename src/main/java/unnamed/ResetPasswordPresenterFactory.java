package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

/**
 * Fills the injected fields of an existing ResetPresenter. The base-class context goes in first,
 * then userService.
 */
public final class ResetPasswordPresenterFactory implements MembersInjector<ResetPresenter> {
  private final GenericProvider<Context> contextProvider;
  private final GenericProvider<ReceiptApi> userServiceProvider;

  public ResetPasswordPresenterFactory(
      GenericProvider<Context> contextProvider,
      GenericProvider<ReceiptApi> userServiceProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<ResetPresenter> create(
      GenericProvider<Context> contextProvider,
      GenericProvider<ReceiptApi> userServiceProvider) {
    return new ResetPasswordPresenterFactory(contextProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(ResetPresenter instance) {
    // A null instance throws before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    // userService is package-private and is fetched anew on each injection.
    instance.userService = userServiceProvider.get();
  }
}
