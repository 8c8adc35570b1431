/*
 * Declares one upload call that takes a map of named text parts and one image part, and returns
 * the raw response.
 */
package unnamed;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

public interface ImageUploadApi {

    Observable<Response<ResponseBody>> uploadImage(Map<String, RequestBody> imageParams, MultipartBody.Part imagePart);

}
