package unnamed;

import java.util.List;
import java.util.Map;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseService;
import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.ProductModel;

/**
 * Lists products and orders, and creates one order from a string-to-string map.
 */
public abstract class ProductOrderService extends BaseService {
    public abstract Observable<List<ProductModel>> listProducts();

    /**
     * Each element of list shall be {@link OrderModel}
     *
     * @param userId user id to drill down orders
     * @return observable of sequence of orders
     */
    public abstract Observable<List<OrderModel>> listOrders(long userId);

    /**
     * Every order map value must already be a String, so the caller formats any numbers.
     */
    public abstract Observable<OrderModel> createOrder(Map<String, String> orderMap);
}
