/*
 * Declares product listing, a user's order list and order creation as RxJava Observables.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.ProductModel;

/**
 * Orders are fetched by POST with a form field, not by GET. createOrder sends every map entry as a
 * form field, and Retrofit rejects a null map, key or value.
 */
public interface ProductOrderApi {

    //  商品, 介绍
    @GET("v1/shopping")
    Observable<List<ProductModel>> getProducts();

    //获取用户订单列表
    @FormUrlEncoded
    @POST("v1/shopping/orders")
    Observable<List<OrderModel>> getOrders(@Field("userId") long userId);

    //下单
    @FormUrlEncoded
    @POST("v1/shopping/order")
    Observable<OrderModel> createOrder(@FieldMap Map<String, String> postParams);
}
