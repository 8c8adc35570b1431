/*
 * Declares the Retrofit endpoints for tax-free forms: lists by status with or without paging, all
 * forms page by page, and batch creation of empty forms from a field map.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

public interface TaxFormApi {

    /**
     * Shares its path with listTaxFormsByStatusRecent: statusPath fills {status} and
     * withinThreeMonth is sent as true or false, but only this one adds page and pageSize.
     */
    @GET("v2/taxForms/status/{status}")
    Observable<List<TaxFreeFormModel>> listTaxFormsByStatus(@Path("status") String statusPath,
                                                            @Query("page") int page,
                                                            @Query("pageSize") int pageSize,
                                                            @Query("withinThreeMonth") boolean withinThreeMonth);

    /**
     * Unlike the two status lists, this list comes wrapped in BaseResp.
     */
    @GET("v2/taxForms/all")
    Observable<BaseResp<List<TaxFreeFormModel>>> listTaxForms(@Query("page") int page,
                                                              @Query("pageSize") int pageSize);

    @GET("v2/taxForms/status/{status}")
    Observable<List<TaxFreeFormModel>> listTaxFormsByStatusRecent(@Path("status") String statusPath,
                                                                  @Query("withinThreeMonth") boolean withinThreeMonth);

    /**
     * Each map entry is sent as one URL-encoded form field, and a null key or value makes Retrofit
     * throw when it builds the request.
     */
    @FormUrlEncoded
    @POST("v1/taxForms/batchCreateEmpty")
    Observable<Response<ResponseBody>> batchCreateEmptyForms(@FieldMap Map<String, String> fieldMap);
}
