/*
 * Extends BaseView with callbacks for two separate loads, a BalanceModel and an OrderModel, each
 * with its own success callback and its own Throwable error callback.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;

public interface BalanceOrderView extends BaseView {
    void onBalanceLoaded(BalanceModel balanceModel);

    void onBalanceError(Throwable error);

    void onOrderLoaded(OrderModel orderModel);

    void onOrderError(Throwable error);
}
