package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

/**
 * Injects the base context first, then the user, banner and tax receipt use cases, in that order,
 * one get() per provider per injection.
 */
public final class AccountPresenterMembersInjector implements MembersInjector<AccountPresenter> {
  private final GenericProvider<Context> contextProvider;

  private final GenericProvider<UserService2> userUseCaseProvider;

  private final GenericProvider<BannerService2> bannerUseCaseProvider;

  private final GenericProvider<TaxFreeFormService> taxReceiptUseCaseProvider;

  public AccountPresenterMembersInjector(
      GenericProvider<Context> contextProvider,
      GenericProvider<UserService2> userUseCaseProvider,
      GenericProvider<BannerService2> bannerUseCaseProvider,
      GenericProvider<TaxFreeFormService> taxReceiptUseCaseProvider) {
    // These asserts take effect only when assertions are enabled; otherwise null providers are
    // accepted here.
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
      GenericProvider<Context> contextProvider,
      GenericProvider<UserService2> userUseCaseProvider,
      GenericProvider<BannerService2> bannerUseCaseProvider,
      GenericProvider<TaxFreeFormService> taxReceiptUseCaseProvider) {
    return new AccountPresenterMembersInjector(
        contextProvider, userUseCaseProvider, bannerUseCaseProvider, taxReceiptUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountPresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(AccountPresenter instance) {
    // A null instance fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The context goes through the base presenter's injector because that field belongs to
      // BaseAbstractPresenter.
      BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
      instance.userUseCase = userUseCaseProvider.get();
      instance.bannerUseCase = bannerUseCaseProvider.get();
      instance.taxReceiptUseCase = taxReceiptUseCaseProvider.get();
    }
  }
}
