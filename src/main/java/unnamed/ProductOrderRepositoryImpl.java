package unnamed;

import java.util.List;
import java.util.Map;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.ProductModel;

/**
 * Every method asks the ApiClient singleton for a ShoppingApi service on each call and returns its
 * observable without mapping or error handling.
 */
public class ProductOrderRepositoryImpl implements OrderApi {
    @Override
    public Observable<List<ProductModel>> listProducts() {
        return ApiClient.getInstance()
                .createRestService(ShoppingApi.class)
                .getProducts();
    }

    /**
     * The order map is passed through as is; its keys and values must already be what createOrder
     * expects.
     */
    @Override
    public Observable<OrderModel> createOrder(Map<String, String> orderMap) {
        return ApiClient.getInstance()
                .createRestService(ShoppingApi.class)
                .createOrder(orderMap);
    }

    @Override
    public Observable<List<OrderModel>> listOrders(long userId) {
        return ApiClient.getInstance()
                .createRestService(ShoppingApi.class)
                .getOrders(userId);
    }
}
