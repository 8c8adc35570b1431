/*
 * Fills a WithdrawPresenter's injected fields. The Context provider goes through the base
 * presenter's injector first, and then a BalanceService from its provider is assigned directly to
 * withdrawUseCase.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WithdrawPresenter_MembersInjector implements MembersInjector<WithdrawPresenter> {  
  private final Provider<Context> context;
  private final Provider<BalanceService> withdrawUseCase;

  public WithdrawPresenter_MembersInjector(Provider<Context> context, Provider<BalanceService> withdrawUseCase) {  
    // These asserts only check when assertions are enabled; otherwise nulls are stored unchecked.
    assert context != null;
    this.context = context;
    assert withdrawUseCase != null;
    this.withdrawUseCase = withdrawUseCase;
  }

  @Override
  public void injectMembers(WithdrawPresenter instance) {  
    // A null instance fails fast with a NullPointerException before either provider is used.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, context);
    // get is called again on every injection, so whether presenters share the service depends on
    // the provider's binding.
    instance.withdrawUseCase = withdrawUseCase.get(); 
  }

  public static MembersInjector<WithdrawPresenter> create(Provider<Context> context, Provider<BalanceService> withdrawUseCase) {  
    return new WithdrawPresenter_MembersInjector(context, withdrawUseCase);
  }
}
