/*
 * Extends BaseView with a single error callback, onUploadError, which takes a Throwable.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

/**
 *   * 错误视图
 *  
 */
public interface ErrorView extends BaseView {
    void onUploadError(Throwable error);
}
