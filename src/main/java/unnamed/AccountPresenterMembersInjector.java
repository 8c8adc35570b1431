/*
 * Fills an AccountPresenter's dependencies from four javax.inject Providers held since
 * construction. The context goes through BaseAbstractPresenter's own injector, and the three
 * services are read from their providers and written straight into the presenter's package-private
 * fields. injectMembers simply delegates to injectPresenter.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountPresenterMembersInjector implements MembersInjector<AccountPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<UserService2> userUseCaseProvider;

  private final Provider<BannerService2> bannerUseCaseProvider;

  private final Provider<TaxFreeFormService> taxReceiptUseCaseProvider;

  public AccountPresenterMembersInjector(
      Provider<Context> contextProvider,
      Provider<UserService2> userUseCaseProvider,
      Provider<BannerService2> bannerUseCaseProvider,
      Provider<TaxFreeFormService> taxReceiptUseCaseProvider) {
    // These asserts only run when Java assertions are enabled. Otherwise a null provider is stored
    // and surfaces later as a NullPointerException during injection.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
    assert bannerUseCaseProvider != null;
    this.bannerUseCaseProvider = bannerUseCaseProvider;
    assert taxReceiptUseCaseProvider != null;
    this.taxReceiptUseCaseProvider = taxReceiptUseCaseProvider;
  }

  public static MembersInjector<AccountPresenter> create(
      Provider<Context> contextProvider,
      Provider<UserService2> userUseCaseProvider,
      Provider<BannerService2> bannerUseCaseProvider,
      Provider<TaxFreeFormService> taxReceiptUseCaseProvider) {
    return new AccountPresenterMembersInjector(
        contextProvider, userUseCaseProvider, bannerUseCaseProvider, taxReceiptUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Rejects a null presenter with NullPointerException. Otherwise it injects the context first and
   * then calls get() on each service provider once per call, so injecting twice asks the providers
   * twice.
   */
  public void injectPresenter(AccountPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
      instance.userUseCase = userUseCaseProvider.get();
      instance.bannerUseCase = bannerUseCaseProvider.get();
      instance.taxReceiptUseCase = taxReceiptUseCaseProvider.get();
    }
  }
}
