/*
 * Adds no callbacks of its own, only those that BaseView declares.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

public interface EmptyView extends BaseView {
}
