/*
 * Declares store lookup calls with no HTTP details: shops by type and area, a coordinate lookup,
 * store search with sort options and coordinates, and a store list driven by a parameter map.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

public interface StoreSearchApi {

    Observable<BaseResp<List<StoreModel>>> getShops(String shopType, String area, int page, int pageSize, String searchKey);

    /**
     * Unlike StoreApi.convertCoordinates, this call takes no URL or key, only three strings.
     */
    Observable<GaoDeLocationModel> geocodeLocation(String lngLat, String crs, String format);

    /**
     * Both page and pageNum are taken.
     */
    Observable<BaseResp<List<StoreModel>>> searchStores(String city, String orderBy, String orderByType, int page, Double latitude, Double longitude, int pageSize, int pageNum);

    Observable<List<StoreModel>> listStores(Map<String, String> params);
}
