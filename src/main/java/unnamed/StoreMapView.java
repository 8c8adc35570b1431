/*
 * Extends BaseView with three success callbacks that deliver lists of StoreModel and three failure
 * callbacks, plus a callback for a GaoDeLocationModel and a generic key-value setter.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

public interface StoreMapView extends BaseView {
    /**
     * @param models 门店列表
     */
    void getMapStoreListByCitySuc(List<StoreModel> models);
    /**
     * 获取门店所在城市失败
     */
    void getMapStoreCitiesFail(Throwable e);

    /**
     * 获得城市的门店列表
     * @param datas
     */
    void getStoreListByCitySuc(List<StoreModel> datas);

    void getStoreListByCityFail(Throwable e);

    void getTouristStoreTListSuc(List<StoreModel> datas);

    void getTouristStoreTListFail(Throwable e);

    void getTransformedLocation(GaoDeLocationModel model);

    /**
     * The value is an untyped Object, so its type must be agreed per key between caller and
     * implementer.
     */
    void setViewData(String key, Object value);
}
