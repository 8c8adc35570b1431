package unnamed;

import java.util.List;
import java.util.Map;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseService;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

/**
 * Store contract: the StoreModel lists come through StoreSearchApi, the StoreBean lists, likes and
 * cities straight from StoreApi.
 */
public abstract class StoreService extends BaseService {
    public abstract Observable<List<StoreModel>> listStores(Map<String, String> queries);

    public abstract Observable<List<StoreModel>> listStoresPaged(String type, String region, int index, int pageSize, String createAt);

    /**
     * Coordinates are boxed Doubles here but primitives in searchStoreBeans, so only this method
     * accepts null.
     */
    public abstract Observable<List<StoreModel>> listNearbyStores(String pinlei, String address, String stype, int radius, Double latitude, Double longitude, int index, int pageSize);

    public abstract Observable<GaoDeLocationModel> convertCoordinates(String url, String addr, String city);

    public abstract Observable<BaseResp<List<StoreBean>>> listStoreBeans(int index, int pageSize);

    public abstract Observable<BaseResp<List<StoreBean>>> searchStoreBeans(int radius, int channelId, String tag, List<String> pinlei, int index, String createAt, double latitude, double longitude);

    public abstract Observable<BaseResp<Boolean>> checkStoreStatus(long id);

    public abstract Observable<BaseResp<List<StoreBean>>> listStoreBeansPaged(long id, int index, int pageSize);

    /**
     * updateStoreStatus sets one shop's opening state, while updateStoreStatuses applies one state to a list of
     * ids.
     */
    public abstract Observable<BaseResp<Object>> updateStoreStatus(long id, boolean isOpening);

    public abstract Observable<BaseResp<List<CityBean>>> listCities(String channelId);

    public abstract Observable<BaseResp<Object>> updateStoreStatuses(List<Long> ids, boolean isOpening);
}
