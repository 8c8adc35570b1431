/*
 * Implements StoreService by turning each call into a remote request that returns an rx
 * Observable. Three list methods and the coordinate conversion go through the injected
 * storeService, and two of those pass the response through BaseFunc. The remaining methods build a
 * StoreApi from ApiConfig on every call, using createMsService or createRestService depending on
 * the endpoint. The injected gson serializes map parameters into JSON request bodies, so the two
 * methods that build bodies also need an instance whose members were injected.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseFunc;
import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import com.google.gson.Gson;

/**
 * Remote source implementation for store service.
 */
public class StoreRemoteSource extends StoreService {

    /**
     * Set by StoreRemoteSourceMembersInjector. The constructor leaves it null, so the methods that
     * call it need an injected instance.
     */
    StoreSearchApi storeService;
    /**
     * Also injected; used only to serialize the JSON bodies in searchStoreBeans and
     * updateStoreStatuses.
     */
    Gson gson;

    public StoreRemoteSource() {
        // Default constructor
    }

    @Override
    public Observable<List<StoreModel>> listStores(Map<String,String> params) {
        return storeService.listStores(params);
    }

    @Override
    public Observable<List<StoreModel>> listStoresPaged(String cityUuid, String tags, int page, int pageSize, String storeUuid) {
        // flatMap passes each emitted response to BaseFunc, which supplies the Observable of store
        // models that callers receive.
        return storeService.getShops(cityUuid, tags, page, pageSize, storeUuid)
                .flatMap(new BaseFunc<List<StoreModel>>());
    }

    @Override
    public Observable<List<StoreModel>> listNearbyStores(
            String sort,
            String searchKey,
            String country,
            int page,
            Double latitude,
            Double longitude,
            int isOpen,
            int pageSize) {
        return storeService.searchStores(sort, searchKey, country, page, latitude, longitude, isOpen, pageSize)
                .flatMap(new BaseFunc<List<StoreModel>>());
    }

    @Override
    public Observable<GaoDeLocationModel> convertCoordinates(String latlng, String key, String coordsys) {
        // Returned as is, without the BaseFunc step used by the paged list methods.
        return storeService.geocodeLocation(latlng, key, coordsys);
    }

    @Override
    public Observable<BaseResp<List<StoreBean>>> searchStoreBeans(int page,
                                                                  int pageSize,
                                                                  String cityUuid,
                                                                  List<String> tagUuidList,
                                                                  int isOpen,
                                                                  String searchKey,
                                                                  double latitude,
                                                                  double longitude) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("cityUuid", cityUuid);
        params.put("tagUuidList", tagUuidList);
        // The isOpen argument is sent under the key hasCoupons.
        params.put("hasCoupons", isOpen);
        params.put("searchKey", searchKey);
        // A coordinate equal to zero is left out of the request. For latitude 0 and longitude
        // 13.4, only longitude is sent, so a true zero coordinate is never transmitted.
        if (latitude != 0) {
            params.put("latitude", latitude);
        }
        if (longitude != 0) {
            params.put("longitude", longitude);
        }

        MediaType type = MediaType.parse("application/json; charset=utf-8");
        // gson must be injected before this runs; on an uninjected instance the toJson call throws
        // NullPointerException.
        RequestBody body = RequestBody.create(type, gson.toJson(params));

        // This and the following methods build a fresh StoreApi through ApiConfig on each call
        // instead of using the injected storeService. Each endpoint picks either createMsService
        // or createRestService.
        return ApiConfig.getInstance().createMsService(StoreApi.class)
                .searchStoresAdvanced(body);
    }

    @Override
    public Observable<BaseResp<List<CityBean>>> listCities(String key) {
        // Uses the createMsService client, as searchStoreBeans and listStoreBeansPaged do; the
        // liked-store methods below use createRestService.
        return ApiConfig.getInstance().createMsService(StoreApi.class)
                .listCities(key);
    }

    @Override
    public Observable<BaseResp<List<StoreBean>>> listStoreBeansPaged(long userId, int page, int pageSize) {
        return ApiConfig.getInstance().createMsService(StoreApi.class)
                .listRecommendedStores(userId, page, pageSize);
    }

    @Override
    public Observable<BaseResp<List<StoreBean>>> listStoreBeans(int page, int pageSize) {
        return ApiConfig.getInstance().createRestService(StoreApi.class)
                .listLikedStores(page, pageSize);
    }

    @Override
    public Observable<BaseResp<Boolean>> checkStoreStatus(long id) {
        return ApiConfig.getInstance().createRestService(StoreApi.class)
                .checkLiked(id);
    }

    @Override
    public Observable<BaseResp<Object>> updateStoreStatus(long id, boolean like) {
        return ApiConfig.getInstance().createRestService(StoreApi.class)
                .setLiked(id, like);
    }

    @Override
    public Observable<BaseResp<Object>> updateStoreStatuses(List<Long> ids, boolean likes) {
        // Sends all ids in one JSON body with a single like flag, so every listed store gets the
        // same value.
        Map<String, Object> params = new HashMap<>();
        params.put("storeIds", ids);
        params.put("like", likes);

        MediaType type = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(type, gson.toJson(params));

        return ApiConfig.getInstance().createRestService(StoreApi.class)
                .batchLike(body);
    }

}
