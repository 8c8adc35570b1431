/*
 * Loads two separate things for a BalanceOrderView: an order created from a map of string
 * parameters through ProductOrderService, and a balance through BalanceService. Each method is its
 * own request, guarded by the network check and preceded by the loading state, with its own
 * success and error callbacks on the view.
 */
package unnamed;

import java.util.Map;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;

public class OrderBalancePresenter extends BaseAbstractPresenter<BalanceOrderView> {

	ProductOrderService orderUseCase;

	BalanceService balanceUseCase;

	/**
	 * orderMap is forwarded unchanged to createOrder; its keys and values are not checked here.
	 */
	public void loadOrderDetail(Map<String, String> orderMap, BaseActivity baseActivity) {
		if (checkNetWork()) {
			mView.showLoading();
			orderUseCase.execute(new BaseSubscriber<OrderModel>(mView) {
				@Override
				public void onNext(OrderModel orderModel) {
					showOrder(orderModel);
				}

				public void showOrder(OrderModel orderModel) {
					mView.onOrderLoaded(orderModel);
				}

				@Override
				public void onError(Throwable e) {
					super.onError(e);
					mView.onOrderError(e);
				}
			}, orderUseCase.createOrder(orderMap), baseActivity);
		}
	}

	/**
	 * Takes no request arguments of its own; getBalance() decides what is fetched.
	 */
	public void loadBalance(BaseActivity baseActivity) {
		if (checkNetWork()) {
			mView.showLoading();
			balanceUseCase.execute(new BaseSubscriber<BalanceModel>(mView) {
				@Override
				public void onNext(BalanceModel balanceModel) {
					showBalance(balanceModel);
				}

				public void showBalance(BalanceModel balanceModel) {
					mView.onBalanceLoaded(balanceModel);
				}

				@Override
				public void onError(Throwable e) {
					super.onError(e);
					mView.onBalanceError(e);
				}
			}, balanceUseCase.getBalance(), baseActivity);
		}
	}
}
