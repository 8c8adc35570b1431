/*
 * Extends BaseView with a single callback receiving a list of OrderModel, and no error callback.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;

public interface OrderListView extends BaseView {
    void onOrdersLoaded(List<OrderModel> orders);
}
