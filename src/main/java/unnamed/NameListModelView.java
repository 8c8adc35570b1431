/*
 * Extends BaseView with a callback receiving a list of NameListModel and another receiving the
 * Throwable of a failed load.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListModel;

public interface NameListModelView extends BaseView {
    void onNameListLoaded(List<NameListModel> nameLists);

    void onNameListsError(Throwable error);
}
