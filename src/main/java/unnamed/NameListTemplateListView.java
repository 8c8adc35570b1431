/*
 * Extends BaseView with a callback carrying a single NameListTemplateModel and another carrying
 * the Throwable if that load fails.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

public interface NameListTemplateListView extends BaseView {
    void onNameListTemplateLoaded(NameListTemplateModel model);

    void onNameListTemplateError(Throwable error);
}
