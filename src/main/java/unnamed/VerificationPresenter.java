/*
 * Drives the telephone steps against UserService2: asking for a verification code for a number,
 * sending the number with its code, and updating a user's telephone setting, each reporting to a
 * TelephoneUpdateView. Every request first checks the network and stops silently without it, then
 * shows loading and runs through the service's execute with the calling activity. Server error
 * texts are read from the HTTP error body and shown as text, both for a thrown HttpException and
 * for a non-2xx response that reaches onNext.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;

public class VerificationPresenter extends BaseAbstractPresenter<TelephoneUpdateView> {


    UserService2 verificationService;

    /**
     * 获取验证码
     */
    public void fetchVerification(String phone, BaseActivity activity) {
        // Returning before showLoading means no loading indicator is ever started while offline.
        if (!checkNetWork()) {
            return;
        }

        mView.showLoading();

        verificationService.execute(new BaseSubscriber(mView) {

            @Override
            public void onNext(Object response) {
                handleVerification((VerficationModel) response);
            }

            public void handleVerification(VerficationModel verificationModel) {
                mView.onVerificationLoaded(verificationModel);
            }

            @Override
            public void onError(final Throwable e) {
                mView.hideLoading();
                // An HTTP error status carries the server's explanation in its error body; that
                // text goes to onMessage, and super.onError runs only for every other Throwable.
                if (e instanceof HttpException) {
                    try {
                        // string() consumes the body; if reading fails, only the stack trace is
                        // printed and the view gets no message.
                        String errorMsg = ((HttpException) e).response().errorBody().string();
                        mView.onMessage(errorMsg);
                    } catch (final IOException ioex) {
                        ioex.printStackTrace();
                    }
                } else {
                    super.onError(e);
                }
            }

        }, verificationService.requestVerificationCode(phone), activity);
    }

    /**
     * 提交验证码和电话号码
     */
    public void submitVerification(String phone, String code, BaseActivity activity) {

        if (!checkNetWork()) {
            return;
        }
        mView.showLoading();

        // Only failures are overridden here; a successful reply is handled by BaseSubscriber's own
        // onNext.
        verificationService.execute(new BaseSubscriber<Response<ResponseBody>>(mView) {


            @Override
            public void onError(Throwable e) {
                // The base error handling runs first, then the view gets the code-specific error
                // callback.
                super.onError(e);
                mView.onConfirmCodeError(e);
            }

        }, verificationService.sendVerificationRequest(phone, code), activity);
    }

    /**
     * 更新user选择
     */
    public void fetchVerificationStatus(long userId, String setting, BaseActivity activity) {
        if (!checkNetWork()) {
            return;
        }
        mView.showLoading();

        verificationService.execute(new BaseSubscriber(mView) {

            @Override
            public void onNext(Object o) {
                handleResponse((Response<ResponseBody>) o);
            }

            public void handleResponse(Response<ResponseBody> resp) {
                // Any successful (2xx) status counts as success. Any other code that reaches
                // onNext goes to showErrorBody.
                if (resp.isSuccessful()) {
                    mView.onResponse(resp);
                } else {
                    showErrorBody(resp);
                }
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onUpdateFailed(e);
            }

        }, verificationService.updateTelephone(userId, setting), activity);
    }

    private void showErrorBody(Response<ResponseBody> resp) {
        // body stays null when reading fails, and TextUtils.isEmpty treats null as empty, so a
        // failed read or a blank body sends nothing to the view.
        String body = null;
        try {
            body = resp.errorBody().string();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(body)) {
            mView.onError(body);
        }
    }
}
