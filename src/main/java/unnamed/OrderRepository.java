/*
 * Lists products, creates orders and lists orders for an id by forwarding each call unchanged to
 * the OrderApi that the members injector stores in service.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.ProductModel;

public class OrderRepository extends ProductOrderService {
    OrderApi service;

    @Override
    public Observable<List<ProductModel>> listProducts() {
        return service.listProducts();
    }

    @Override
    public Observable<OrderModel> createOrder(Map<String, String> body) {
        // The map is handed over as is; its keys are whatever the caller puts in.
        return service.createOrder(body);
    }

    @Override
    public Observable<List<OrderModel>> listOrders(long id) {
        return service.listOrders(id);
    }
}
