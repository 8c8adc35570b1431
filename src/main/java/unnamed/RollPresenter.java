/*
 * Lists name-list templates, changes a template by id and status, and loads banners of a given
 * type, all through the injected NameListService. Results and failures are forwarded to a
 * NameListTemplateManageView. The list and the status change run through the activity-bound
 * execute; the banner call does not.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

/**
 * 名单模版的Presenter
 */

public class RollPresenter extends BaseAbstractPresenter<NameListTemplateManageView> {

    /**
     * Injected by NameListTemplatePresenter_MembersInjector; null until then.
     */
    NameListService nameListService;

    /**
     * Unlike the other two methods, this one does not call showLoading.
     */
    public void loadNameListTemplates(BaseActivity baseActivity) {
        if (!checkNetWork()) {
            return;
        }
        nameListService.execute(new BaseSubscriber<List<NameListTemplateModel>>(mView) {

            @Override
            public void onNext(List<NameListTemplateModel> nameListTemplates) {
                onNameListTemplatesLoaded(nameListTemplates);
            }


            public void onNameListTemplatesLoaded(List<NameListTemplateModel> nameListTemplates) {
                mView.getNameListTemplates(nameListTemplates);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.getNameListTemplatesFail(e);
            }

        }, nameListService.listNameListTemplates(), baseActivity);

    }

    /**
     * The request is getNameListTemplateByStatus with the template id and the given status; the
     * returned template goes to deleteNameListTemplates.
     */
    public void deleteNameListTemplate(String nameListTemplateId, Constants.NameListStatus state, BaseActivity baseActivity) {
        if (!checkNetWork()) return;
        mView.showLoading();
        nameListService.execute(new BaseSubscriber<NameListTemplateModel>(mView) {

            @Override
            public void onNext(NameListTemplateModel t) {
                onNameListTemplateDeleted(t);
            }

            public void onNameListTemplateDeleted(NameListTemplateModel t) {
                mView.deleteNameListTemplates(t);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Base handling first, then the view's delete-failure callback.
                mView.deleteNameListTemplatesFail(e);
            }


        }, nameListService.getNameListTemplateByStatus(nameListTemplateId, state), baseActivity);
    }


    /**
     * 获取对应的背景图片
     */
    public void loadBanners(String type) {
        // No activity is passed to execute here.
        if (!checkNetWork()){return;}
        mView.showLoading();
        nameListService.execute(new BaseSubscriber<List<BannerModel>>(mView){
            @Override
            public void onNext(List<BannerModel> b) {
                onBannersLoaded(b);
            }

            public void onBannersLoaded(List<BannerModel> b){
                // hideLoading is called explicitly before the banners are handed over.
                mView.hideLoading();
                mView.getBannersSuccess(b);
            }

        }, nameListService.listBannersByType(type));
    }


}
