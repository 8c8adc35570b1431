package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class PresenterMembersInjectorFactory
    implements MembersInjector<OrderBalancePresenter> {private final GenericProvider<Context> context;

  private final GenericProvider<ProductOrderService> productUseCase;

  private final GenericProvider<BalanceService> detailUseCase;

  public PresenterMembersInjectorFactory(
      GenericProvider<Context> context,
      GenericProvider<ProductOrderService> productUseCase,
      GenericProvider<BalanceService> detailUseCase) {
    assert context != null;
    this.context = context;
    assert productUseCase != null;
    this.productUseCase = productUseCase;
    assert detailUseCase != null;
    this.detailUseCase = detailUseCase;
  }

  public static MembersInjector<OrderBalancePresenter> create(
      GenericProvider<Context> context, 
      GenericProvider<ProductOrderService> productUseCase, 
      GenericProvider<BalanceService> detailUseCase) {  return new PresenterMembersInjectorFactory(context, productUseCase, detailUseCase);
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
    instance.orderUseCase = productUseCase.get();
    instance.balanceUseCase = detailUseCase.get();
  }
}
