/*
 * Implements StoreSearchApi by delegating each call to a StoreApi service obtained from the
 * ApiConfig singleton and returning that Observable unchanged. The list and paging calls pass
 * their arguments through in order, and only geocodeLocation adds values of its own.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

public class StoreRepositoryImpl implements StoreSearchApi {

    @Override
    public Observable<List<StoreModel>> listStores(Map<String, String> queries) {
        return ApiConfig.getInstance()
                .createRestService(StoreApi.class)
                .listStores(queries);
    }

    /**
     * Results stay wrapped in BaseResp, and index and pageSize go through as given, with no bounds
     * check.
     */
    @Override
    public Observable<BaseResp<List<StoreModel>>> getShops(String type, String region, int index, int pageSize, String createAt) {
        return ApiConfig.getInstance()
                .createRestService(StoreApi.class)
                .getShops(type, region, index, pageSize, createAt);
    }

    /**
     * Latitude and longitude are boxed Doubles, so null values reach searchStores as null.
     */
    @Override
    public Observable<BaseResp<List<StoreModel>>> searchStores(String pinlei, String address, String stype, int radius, Double latitude, Double longitude, int index, int pageSize) {
        return ApiConfig.getInstance()
                .createRestService(StoreApi.class)
                .searchStores(pinlei, address, stype, radius, latitude, longitude, index, pageSize);
    }

    /**
     * Adds a fixed absolute endpoint as the first argument and a constant string as the last. The
     * caller's url goes second, not as the address.
     */
    @Override
    public Observable<GaoDeLocationModel> geocodeLocation(String url, String addr, String city) {
        return ApiConfig.getInstance()
                .createRestService(StoreApi.class)
                .convertCoordinates("http://restapi.amap.com/v3/assistant/coordinate/convert", url, addr, city, "YOUR_AMAP_API_KEY");
    }
}
