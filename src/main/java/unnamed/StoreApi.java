/*
 * Declares the Retrofit endpoints for stores: recommendations, two search variants, shops by type
 * and city, city lists, likes, and a coordinate conversion sent to a URL given per call. Most
 * responses come wrapped in BaseResp, while convertCoordinates and listStores return their models
 * directly. Paged calls pass page and pageSize as query parameters.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

public interface StoreApi {

    @GET("backendv2/rest/store/recommend")
    Observable<BaseResp<List<StoreBean>>> listRecommendedStores(@Query("storeId") long storeId,
                                                                @Query("page") int page,
                                                                @Query("pageSize") int pageSize);

    /**
     * The caller builds the whole body, including its media type, because a raw RequestBody is
     * sent as it is.
     */
    @POST("backendv2/rest/store/search")
    Observable<BaseResp<List<StoreBean>>> searchStoresAdvanced(@Body RequestBody requestBody);

    /**
     * lat and lng are boxed, so a caller can pass null and Retrofit then leaves that parameter out
     * of the query, while the int parameters are always sent, hasCoupons among them as a number.
     */
    @GET("v2/store/searchStores")
    Observable<BaseResp<List<StoreModel>>> searchStores(@Query("cityName") String cityName,
                                                        @Query("searchKey") String searchKey,
                                                        @Query("tags") String tags,
                                                        @Query("hasCoupons") int hasCoupons,
                                                        @Query("lat") Double lat,
                                                        @Query("lng") Double lng,
                                                        @Query("page") int page,
                                                        @Query("pageSize") int pageSize);

    @GET("v2/shopTypeCity/getShops")
    Observable<BaseResp<List<StoreModel>>> getShops(@Query("shopType") String shopType,
                                                    @Query("city") String city,
                                                    @Query("page") int page,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("searchKey") String searchKey);

    @GET
    Observable<GaoDeLocationModel> convertCoordinates(@Url String url,
                                                      @Query("locations") String locations,
                                                      @Query("coordsys") String coordsys,
                                                      @Query("output") String output,
                                                      @Query("key") String key);

    @GET("backendv2/rest/city/listAll")
    Observable<BaseResp<List<CityBean>>> listCities(@Query("type") String type);

    /**
     * Reading and setting a like share this path, and the POST below sends like as a form field
     * with the value true or false.
     */
    @GET("v1/like/{storeId}")
    Observable<BaseResp<Boolean>> checkLiked(@Path("storeId") long storeId);

    @FormUrlEncoded
    @POST("v1/like/{storeId}")
    Observable<BaseResp<Object>> setLiked(@Path("storeId") long storeId,
                                          @Field("like") boolean like);

    @POST("v1/like/batch")
    Observable<BaseResp<Object>> batchLike(@Body RequestBody requestBody);

    @GET("v1/like")
    Observable<BaseResp<List<StoreBean>>> listLikedStores(@Query("page") int page,
                                                          @Query("pageSize") int pageSize);

    /**
     * Each map entry becomes a query parameter, and Retrofit rejects a null key or value when it
     * builds the request.
     */
    @GET("v1/stores")
    Observable<List<StoreModel>> listStores(@QueryMap Map<String, String> queryMap);
}
