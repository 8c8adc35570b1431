/*
 * Extends BaseView with one setter that takes a String key and an untyped Object value.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

public interface ViewDataView extends BaseView {
    void setViewData(String key, Object obj);
}
