/*
 * Handles location calls. Saving a location goes through the LocationApi injected into service,
 * while the city lookup builds its own ExportApi through ApiConfig on each call and never touches
 * service.
 */
package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;

public class CityRepository extends CityService {
    LocationApi service;

    @Override
    public Observable<Response<ResponseBody>> exportReport(long userId, String country, String city,
                                                           double latitude, double longitude) {
        // Forwards the user id, place names and coordinates unchanged to saveLocation and emits
        // the raw HTTP response.
        return service.saveLocation(userId, country, city, latitude, longitude);
    }

    @Override
    public Observable<BaseResp<CityBean>> findCityByLocation(double latitude, double longitude) {
        // Uses a fresh ExportApi from ApiConfig instead of the injected service.
        return ApiConfig.getInstance().createMsService(ExportApi.class).getCityByLatLng(latitude, longitude);
    }
}
