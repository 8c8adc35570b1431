/*
 * Extends BaseView with success and error callbacks for loading a NameListTemplateModel and for
 * deleting one; the delete success callback receives the model concerned.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

public interface NameListTemplateView extends BaseView {
    void onNameListTemplatesLoaded(NameListTemplateModel nameListTemplates);

    void onNameListTemplatesError(Throwable e);

    void onDeleteSuccess(NameListTemplateModel nameListTemplates);

    void onDeleteError(Throwable e);
}
