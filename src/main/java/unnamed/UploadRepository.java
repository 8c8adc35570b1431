/*
 * Uploads one multipart file with its form fields by forwarding both to the injected
 * ImageUploadApi and returning the raw HTTP response observable.
 */
package unnamed;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

public class UploadRepository extends UploadService {
    ImageUploadApi service;

    @Override
    public Observable<Response<ResponseBody>> uploadFile(Map<String, RequestBody> map,
                                                         MultipartBody.Part file) {
        return service.uploadImage(map, file);
    }
}
