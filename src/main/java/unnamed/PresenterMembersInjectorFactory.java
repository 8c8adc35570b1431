/*
 * Injects OrderBalancePresenter objects. It stores providers for the context, a
 * ProductOrderService and a BalanceService. On injectMembers it sets the base context through
 * BaseAbstractPresenter_MembersInjector, then sets two service fields from the providers, fetching
 * each value at injection time.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PresenterMembersInjectorFactory
    implements MembersInjector<OrderBalancePresenter> {private final Provider<Context> context;

  private final Provider<ProductOrderService> productUseCase;

  private final Provider<BalanceService> detailUseCase;

  public PresenterMembersInjectorFactory(
      Provider<Context> context,
      Provider<ProductOrderService> productUseCase,
      Provider<BalanceService> detailUseCase) {
    // These asserts are active only with JVM assertions enabled; otherwise a null provider is
    // accepted and fails later, when get is called.
    assert context != null;
    this.context = context;
    assert productUseCase != null;
    this.productUseCase = productUseCase;
    assert detailUseCase != null;
    this.detailUseCase = detailUseCase;
  }

  public static MembersInjector<OrderBalancePresenter> create(
      Provider<Context> context, 
      Provider<ProductOrderService> productUseCase, 
      Provider<BalanceService> detailUseCase) {  return new PresenterMembersInjectorFactory(context, productUseCase, detailUseCase);
  }

  @Override
  public void injectMembers(OrderBalancePresenter instance) {
    injectPresenter(instance);
  }
  
  public void injectPresenter(OrderBalancePresenter instance) {
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, context);
    // Provider and field names differ: productUseCase fills orderUseCase and detailUseCase fills
    // balanceUseCase. Renaming either side means tracing both names.
    instance.orderUseCase = productUseCase.get();
    instance.balanceUseCase = detailUseCase.get();
  }
}
