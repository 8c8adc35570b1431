/*
 * Uploads a name-list template for a NameListTemplateListView. When checkNetWork() passes it shows
 * loading and builds the multipart request from the given request bodies and parts. It then runs
 * the request through NameListService and passes the returned NameListTemplateModel or the error
 * to the view.
 */
package unnamed;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

public class NameListTemplatePresenter extends BaseAbstractPresenter<NameListTemplateListView> {

    NameListService nameListUseCase;

    /**
     * The map of request bodies and the part array go unchanged to uploadNameListTemplate; the
     * presenter does not inspect either.
     */
    public void uploadNameList(Map<String, RequestBody> requestBodyMap, MultipartBody.Part[] parts, BaseActivity activity) {
        if (checkNetWork()) {
            mView.showLoading();
            nameListUseCase.execute(new BaseSubscriber<NameListTemplateModel>(mView) {
                @Override
                public void onNext(NameListTemplateModel nameListTemplateModel) {
                    deliverNameList(nameListTemplateModel);
                }

                public void deliverNameList(NameListTemplateModel nameListTemplateModel) {
                    mView.onNameListTemplateLoaded(nameListTemplateModel);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mView.onNameListTemplateError(e);
                }
            }, nameListUseCase.uploadNameListTemplate(requestBodyMap,parts), activity);
        }
    }
}
