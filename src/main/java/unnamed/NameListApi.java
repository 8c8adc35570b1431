/*
 * Declares the Retrofit endpoints for name-list templates and their commissions, all returned as
 * RxJava Observables. These cover listing, creating and updating templates, changing their status,
 * uploading a template file, binding stores, reading binding and commission history, reading
 * pending commissions, and batch-creating tax forms from a name list. Only the pending-commission
 * call is wrapped in BaseResp.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.CommissionHistoryMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateRequestModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.PendingCommissionModel;

/**
 * updateNameListTemplate and updateNameListStatus both PUT to the same uuid path. The first sends
 * a JSON body through the Gson converter, and the second sends a single form-encoded status field.
 * countList and storeList go out as plain strings, so callers must serialize any list before
 * passing it. batchCreateForms and bindStores return the raw Response, so their success shows only
 * in the HTTP status.
 */
public interface NameListApi {
    //  获取返退佣模板列表
    @GET("v1/nameListTemplates")
    Observable<List<NameListTemplateModel>> getNameListTemplates();

    //  获取绑定历史
    @GET("v1/nameLists/binding/history")
    Observable<List<NameListModel>> getBindingHistory();

    //  获取返退佣历史
    @GET("v1/nameLists/commissions/history")
    Observable<List<CommissionHistoryMessageModel>> getCommissionHistory();

    //  获取待返佣金
    @GET("v1/nameLists/commissions")
    Observable<BaseResp<List<PendingCommissionModel>>> getPendingCommissions();

    //  创建返退佣模板
    @POST("v1/nameListTemplates")
    Observable<NameListTemplateModel> createNameListTemplate(@Body NameListTemplateRequestModel nameListTemplateRequestModel);

    //  更新返退佣模板
    @PUT("v1/nameListTemplates/{uuid}")
    Observable<NameListTemplateModel> updateNameListTemplate(@Path("uuid") String uuid, @Body NameListTemplateRequestModel nameListTemplateRequestModel);

    //   上传文件
    @Multipart
    @POST("v1/nameListTemplates/uploadFile")
    Observable<NameListTemplateModel> uploadNameListFile(@PartMap Map<String, RequestBody> description, @Part MultipartBody.Part[] photos);

    //  按名单批量创建表单
    @FormUrlEncoded
    @POST("v1/taxForms/batchCreateFormWithNameList")
    Observable<Response<ResponseBody>> batchCreateForms(@Field("email") String email, @Field("country") String country, @Field("uuid") String uuid, @Field("countList") String countList);

    //更新返退佣模板状态
    @FormUrlEncoded
    @PUT("v1/nameListTemplates/{uuid}")
    Observable<NameListTemplateModel> updateNameListStatus(@Path("uuid") String uuid, @Field("status") String status);

    //     绑定店铺
    @FormUrlEncoded
    @POST("v1/nameListTemplates/bindStores")
    Observable<Response<ResponseBody>> bindStores(@Field("uuid") String uuid, @Field("storeList") String storeList);

}
