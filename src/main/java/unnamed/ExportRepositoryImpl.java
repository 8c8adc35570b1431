package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

public class ExportRepositoryImpl implements LocationApi {

    /**
     * Forwards all five arguments in the same order to ExportApi's submitCollectedInfo; tags and
     * address pass through unchanged.
     */
    @Override
    public Observable<Response<ResponseBody>> saveLocation(long id, String tags, String address, double latitude, double longitude) {
        return ApiConfig.getInstance()
                .createRestService(ExportApi.class)
                .submitCollectedInfo(id, tags, address, latitude, longitude);
    }
}
