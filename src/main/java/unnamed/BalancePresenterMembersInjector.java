/*
 * Supplies a BalancePresenter with its Context, UserService2 and BalanceService, each taken from a
 * javax.inject Provider given to the constructor or to the static create. injectMembers delegates
 * to injectPresenter, which routes the context through BaseAbstractPresenter_MembersInjector and
 * sets the two service fields directly.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BalancePresenterMembersInjector implements MembersInjector<BalancePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<UserService2> userUseCaseProvider;

  private final Provider<BalanceService> balanceUseCaseProvider;

  public BalancePresenterMembersInjector(
      Provider<Context> contextProvider,
      Provider<UserService2> userUseCaseProvider,
      Provider<BalanceService> balanceUseCaseProvider) {
    // Java asserts, checked only when assertions are enabled. They reject a null provider at
    // construction rather than at injection.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
    assert balanceUseCaseProvider != null;
    this.balanceUseCaseProvider = balanceUseCaseProvider;
  }

  public static MembersInjector<BalancePresenter> create(
      Provider<Context> contextProvider,
      Provider<UserService2> userUseCaseProvider,
      Provider<BalanceService> balanceUseCaseProvider) {
    return new BalancePresenterMembersInjector(contextProvider, userUseCaseProvider, balanceUseCaseProvider);
  }

  @Override
  public void injectMembers(BalancePresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Throws NullPointerException for a null target. Each call reads the providers anew: context
   * first, then userUseCase, then balanceUseCase.
   */
  public void injectPresenter(BalancePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
      instance.userUseCase = userUseCaseProvider.get();
      instance.balanceUseCase = balanceUseCaseProvider.get();
    }
  }
}
