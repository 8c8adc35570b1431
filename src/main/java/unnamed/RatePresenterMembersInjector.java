/*
 * Injects a SelectPaymentPresenter from three providers. The Context provider goes to
 * BaseAbstractPresenter_MembersInjector, a UserService2 becomes userUseCase, and a BalanceService
 * becomes rateUseCase, the service that SelectPaymentPresenter uses for exchange rates. All three
 * providers are fixed at construction or by create.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RatePresenterMembersInjector implements MembersInjector<SelectPaymentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<UserService2> userUseCaseProvider;

  private final Provider<BalanceService> rateUseCaseProvider;

  public RatePresenterMembersInjector(
      Provider<Context> contextProvider,
      Provider<UserService2> userUseCaseProvider,
      Provider<BalanceService> rateUseCaseProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
    assert rateUseCaseProvider != null;
    this.rateUseCaseProvider = rateUseCaseProvider;
  }

  public static MembersInjector<SelectPaymentPresenter> create(
      Provider<Context> contextProvider,
      Provider<UserService2> userUseCaseProvider,
      Provider<BalanceService> rateUseCaseProvider) {
    return new RatePresenterMembersInjector(contextProvider, userUseCaseProvider, rateUseCaseProvider);
  }

  @Override
  public void injectMembers(SelectPaymentPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Throws NullPointerException on a null presenter. Otherwise it sets the context, then
   * userUseCase, then rateUseCase, reading each provider again on every call.
   */
  public void injectPresenter(SelectPaymentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
      instance.userUseCase = userUseCaseProvider.get();
      instance.rateUseCase = rateUseCaseProvider.get();
    }
  }
}
