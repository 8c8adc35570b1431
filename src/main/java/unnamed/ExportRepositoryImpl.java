package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

public class ExportRepositoryImpl implements LocationApi {

    /**
     * Forwards the arguments to ExportApi's submitCollectedInfo, which takes the longitude before
     * the latitude; tags and address pass through unchanged.
     */
    @Override
    public Observable<Response<ResponseBody>> saveLocation(long id, String tags, String address, double latitude, double longitude) {
        return ApiConfig.getInstance()
                .createRestService(ExportApi.class)
                .submitCollectedInfo(id, tags, address, longitude, latitude);
    }
}
