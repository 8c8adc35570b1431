/*
 * Extends BaseView with success and failure callbacks for fetching a list of NameListTemplateModel
 * and for deleting one template, plus a success-only callback for a list of BannerModel. Despite
 * their get and delete names, these methods only receive results.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

public interface NameListTemplateManageView extends BaseView {

    void getNameListTemplates(List<NameListTemplateModel> nameLists);

    void getNameListTemplatesFail(Throwable e);

    void deleteNameListTemplates(NameListTemplateModel nameList);

    void deleteNameListTemplatesFail(Throwable e);

    void getBannersSuccess(List<BannerModel> modelList);
}
