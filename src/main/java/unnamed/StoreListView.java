/*
 * Extends BaseView with a single success callback receiving a list of StoreModel, without an error
 * callback.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

public interface StoreListView extends BaseView {
    void onStoresLoaded(List<StoreModel> stores);
}
