/*
 * Declares order calls with no HTTP details: listing products, creating an order from a string
 * map, and listing a user's orders.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.ProductModel;

public interface OrderApi {

    Observable<List<ProductModel>> listProducts();

    Observable<OrderModel> createOrder(Map<String, String> orderParams);

    Observable<List<OrderModel>> listOrders(long userId);

}
