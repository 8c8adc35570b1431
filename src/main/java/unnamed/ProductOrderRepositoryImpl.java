package unnamed;

import java.util.List;
import java.util.Map;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.ProductModel;

/**
 * Every method asks the ApiConfig singleton for a ProductOrderApi service on each call and returns its
 * observable without mapping or error handling.
 */
public class ProductOrderRepositoryImpl implements OrderApi {
    @Override
    public Observable<List<ProductModel>> listProducts() {
        return ApiConfig.getInstance()
                .createRestService(ProductOrderApi.class)
                .getProducts();
    }

    /**
     * The order map is passed through as is; its keys and values must already be what createOrder
     * expects.
     */
    @Override
    public Observable<OrderModel> createOrder(Map<String, String> orderMap) {
        return ApiConfig.getInstance()
                .createRestService(ProductOrderApi.class)
                .createOrder(orderMap);
    }

    @Override
    public Observable<List<OrderModel>> listOrders(long userId) {
        return ApiConfig.getInstance()
                .createRestService(ProductOrderApi.class)
                .getOrders(userId);
    }
}
