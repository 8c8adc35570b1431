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
 * listStores and getShops are both overloaded. The argument types pick the variant, and the return
 * types differ.
 */
public abstract class StoreService extends BaseService {
    public abstract Observable<List<StoreModel>> listStores(Map<String, String> queries);

    public abstract Observable<List<StoreModel>> getShops(String type, String region, int index, int pageSize, String createAt);

    /**
     * Coordinates are boxed Doubles here but primitives in searchStores, so only this method
     * accepts null.
     */
    public abstract Observable<List<StoreModel>> searchShops(String pinlei, String address, String stype, int radius, Double latitude, Double longitude, int index, int pageSize);

    public abstract Observable<GaoDeLocationModel> geocodeLocation(String url, String addr, String city);

    public abstract Observable<BaseResp<List<StoreBean>>> listStores(int index, int pageSize);

    public abstract Observable<BaseResp<List<StoreBean>>> searchStores(int radius, int channelId, String tag, List<String> pinlei, int index, String createAt, double latitude, double longitude);

    public abstract Observable<BaseResp<Boolean>> getShop(long id);

    public abstract Observable<BaseResp<List<StoreBean>>> getShops(long id, int index, int pageSize);

    /**
     * updateShop sets one shop's opening state, while updateShops applies one state to a list of
     * ids.
     */
    public abstract Observable<BaseResp<Object>> updateShop(long id, boolean isOpening);

    public abstract Observable<BaseResp<List<CityBean>>> getShopLocations(String channelId);

    public abstract Observable<BaseResp<Object>> updateShops(List<Long> ids, boolean isOpening);
}
