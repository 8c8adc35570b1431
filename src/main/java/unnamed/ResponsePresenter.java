/*
 * Sends a name-list item assignment for a ResponseView. After checkNetWork() passes and loading is
 * shown, NameListService.assignNameListItemsWithKeys runs with the template id, name, idcard and
 * phone list. The raw Retrofit Response goes to the view on success, or the error to onError.
 */
package unnamed;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;

public class ResponsePresenter extends BaseAbstractPresenter<ResponseView> {

    NameListService responseUseCase;

    public void getResponse(String selectTemplateId, String name, String idcard, List<String> phones, BaseActivity activity ) {
        if (checkNetWork()) {
            mView.showLoading();
            responseUseCase.execute(new BaseSubscriber<Response<ResponseBody>>(mView) {
                @Override
                public void onNext(Response<ResponseBody> response) {
                    deliverResponse(response);
                }

                // The presenter neither checks the status nor reads the body; the view gets the
                // Response as is.
                public void deliverResponse(Response<ResponseBody> response) {
                    mView.onResponse(response);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mView.onError(e);
                }
            }, responseUseCase.assignNameListItemsWithKeys(selectTemplateId,name,idcard,phones), activity);
        }
    }
}
