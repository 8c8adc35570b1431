/*
 * When checkNetWork fails, fetchReceipt returns before showing loading or sending anything.
 * Otherwise it subscribes to UserService2.updateEmail, and the raw Retrofit response reaches
 * onResponse unchanged, so reading its status code is left to the view.
 */
package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;

/**
 * Presenter that sends a user's email through UserService2.updateEmail and reports the response
 * to ErrorResponseView.
 */
public class ReceiptPresenter extends BaseAbstractPresenter<ErrorResponseView> {

    UserService2 receiptService;

    public void fetchReceipt(long userId, String email, BaseActivity activity) {
        if (!checkNetWork()) {
            return;
        }

        mView.showLoading();

        receiptService.execute(new BaseSubscriber(mView) {

            @Override
            public void onNext(Object o) {
                // The subscriber is raw, so each item is cast to the Response type here; an item
                // of another type would throw ClassCastException.
                handleResponse((Response<ResponseBody>) o);
            }

            public void handleResponse(Response<ResponseBody> resp) {
                mView.onResponse(resp);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onError(e);
            }
        }, receiptService.updateEmail(userId, email), activity);
    }
}
