/*
 * Declares three Retrofit endpoints as RxJava Observables: a multipart feedback upload, a
 * form-encoded device and location submission, and a city lookup by coordinates.
 */
package unnamed;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;

/**
 * The feedback and submission calls return the raw Response<ResponseBody>, so callers check the
 * HTTP status themselves. The city lookup is wrapped in BaseResp and sends lat and lng as query
 * parameters.
 */
public interface ExportApi {

    //反馈
    @Multipart
    @POST("v1/feedBacks")
    Observable<Response<ResponseBody>> uploadFeedback(@PartMap Map<String, RequestBody> description, @Part MultipartBody.Part photo);

    // 提交手机信息
    @FormUrlEncoded
    @POST("v1/collectedInfos")
    Observable<Response<ResponseBody>> submitCollectedInfo(@Field("userId") long userId, @Field("device") String device, @Field("os") String os, @Field("longitude") double longitude, @Field("latitude") double latitude);


    // 根据经纬度获取城市
    @GET("backendv2/rest/city/latlng")
    Observable<BaseResp<CityBean>> getCityByLatLng(@Query("lat") double lat, @Query("lng") double lng);
}
