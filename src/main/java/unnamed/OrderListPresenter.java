/*
 * Fetches a user's orders through ProductOrderService and forwards the list to an OrderListView,
 * or any error to its onThrowable callback. A failed network check ends the call before any
 * loading state or request.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;

public class OrderListPresenter extends BaseAbstractPresenter<OrderListView> {

	ProductOrderService orderUseCase;

	public void loadOrders(long userId, BaseActivity baseActivity) {
		if (checkNetWork()) {
			mView.showLoading();
			// listOrders(userId) is evaluated after this subscriber is built and before execute
			// runs.
			orderUseCase.execute(new BaseSubscriber<List<OrderModel>>(mView) {
				@Override
				public void onNext(List<OrderModel> orderModels) {
					showOrders(orderModels);
				}

				public void showOrders(List<OrderModel> orderModels) {
					mView.onOrdersLoaded(orderModels);
				}

				@Override
				public void onError(Throwable e) {
					super.onError(e);
					mView.onThrowable(e);
				}
			}, orderUseCase.listOrders(userId), baseActivity);
		}
	}
}
