package unnamed;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

public class UploadRepositoryImpl implements ImageUploadApi {

    /**
     * Hands the part map and the single file part straight to ExportApi's uploadFeedback; nothing is
     * added or checked here.
     */
    @Override
    public Observable<Response<ResponseBody>> uploadImage(Map<String, RequestBody> imageMap, MultipartBody.Part passport) {
        return ApiConfig.getInstance().createRestService(ExportApi.class).uploadFeedback(imageMap, passport);
    }

}
