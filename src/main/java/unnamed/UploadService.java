/*
 * Abstract BaseService contract for a multipart upload: a map of named text parts plus one file
 * part, answered with the raw HTTP response.
 */
package unnamed;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseService;

public abstract class UploadService extends BaseService {
    public abstract Observable<Response<ResponseBody>> uploadFile(Map<String, RequestBody> temp, MultipartBody.Part image);
}
