package pelvorio.de.tuishuibaoandroid.code.common.callback;

import pelvorio.de.tuishuibaoandroid.data.Model.Store;

/**
 * Single-method callback that hands a Store to its listener.
 */
public interface storePositionCallBack {
    void setStore(Store store);
}
