/*
 * Declares fetching and uploading receipt images for one tax form as RxJava Observables.
 */
package unnamed;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

/**
 * Both methods share the same formId path. The upload is multipart, and each element of the photos
 * array becomes one part of the body.
 */
public interface ImageApi {

    // 获取收据图片
    @GET("v1/taxForms/{formId}/receipts")
    Observable<ImageModel> getReceipts(@Path("formId") long formId);

    // 上传文件
    @Multipart
    @POST("v1/taxForms/{formId}/receipts")
    Observable<ImageModel> uploadReceipts(@Path("formId") long formId, @Part MultipartBody.Part[] photos);
}
