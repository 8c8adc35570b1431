/*
 * Sends name list create and update requests for the roll screen, showing loading first and
 * routing each result or error to the view. Both calls need nameListService injected beforehand,
 * and neither sends anything while offline.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateRequestModel;

/**
 * Creates a name list, or updates an existing one by its uuid, through NameListService. A created
 * list is reported through onNameListTemplatesLoaded, an updated one through onDeleteSuccess, the
 * callback the edit screen returns the edited list with.
 */
public class AddRollPresenter extends BaseAbstractPresenter<NameListTemplateView> {

    NameListService nameListService;

    public void createRoll(NameListTemplateRequestModel model, BaseActivity baseActivity) {
        // When offline this returns before showLoading, so the view gets no loading state and no
        // callback.
        if (!checkNetWork()) {
            return;
        }
        mView.showLoading();
        nameListService.execute(new BaseSubscriber<NameListTemplateModel>(mView) {
            @Override
            public void onNext(NameListTemplateModel created) {
                mView.onNameListTemplatesLoaded(created);
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber's handling runs first, then the view gets its own error
                // callback.
                super.onError(e);
                mView.onNameListTemplatesError(e);
            }
        }, nameListService.createNameListTemplate(model), baseActivity);
    }

    /**
     * Same flow as createRoll, except that the uuid picks the stored list to overwrite and success
     * goes to onDeleteSuccess.
     */
    public void updateRoll(String uuid, NameListTemplateRequestModel model, BaseActivity baseActivity) {
        if (!checkNetWork()) {
            return;
        }
        mView.showLoading();
        nameListService.execute(new BaseSubscriber<NameListTemplateModel>(mView) {
            @Override
            public void onNext(NameListTemplateModel updated) {
                mView.onDeleteSuccess(updated);
            }

            @Override
            public void onError(Throwable e) {
                // Base error handling runs first, then onDeleteError, which matches the callbacks
                // the edit screen listens on.
                super.onError(e);
                mView.onDeleteError(e);
            }
        }, nameListService.updateNameListTemplate(uuid, model), baseActivity);
    }
}
