/*
 * Callback through which a chosen StoreModel is handed to the implementer.
 */
package pelvorio.de.tuishuibaoandroid.code.common.callback;

import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

public interface storePositionCallBack {
    void setStore(StoreModel store);
}
