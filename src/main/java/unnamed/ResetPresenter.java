/*
 * Drives the password-reset requests against UserService2: resetting by telephone, by e-mail,
 * requesting a verification code and submitting a code. Each method checks the network, shows
 * loading, then starts one request with a BaseSubscriber. Results go to a VerificationUserView,
 * and each error goes to a method-specific view callback after the base handling.
 */
package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;

public class ResetPresenter extends BaseAbstractPresenter<VerificationUserView> {

    /**
     * Injected by ResetPresenterFactory; every method needs it set first.
     */
    UserService2 userService;

    /**
     * Sends val and password to resetPasswordByTelephone; the returned user goes to onUserLoaded,
     * and a failure goes to onResetByTelephoneError.
     */
    public void fetchUser(String val, String password, BaseActivity baseActivity){
        if(!checkNetWork()) return;
        mView.showLoading();
        userService.execute(new BaseSubscriber<UserModel>(mView){
            @Override
            public void onNext(UserModel u) {
                onUserFetched(u);
            }

            public void onUserFetched(UserModel u){
                mView.onUserLoaded(u);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onResetByTelephoneError(e);
            }

        }, userService.resetPasswordByTelephone(val, password), baseActivity);

    }



    /**
     * 重置密码
     */
    public void downloadFile(String val, BaseActivity baseActivity){
        if (!checkNetWork()) return;
        mView.showLoading();
        // The raw Response is passed to the view without being parsed, so status and body are read
        // there.
        userService.execute(new BaseSubscriber<Response<ResponseBody>>(mView){
            @Override
            public void onNext(Response<ResponseBody> responseBodyResponse) {
                onResponse(responseBodyResponse);
            }

            public void onResponse(Response<ResponseBody> responseBodyResponse){
                mView.onResponse(responseBodyResponse);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors from the e-mail reset go to onResetByEmailError.
                mView.onResetByEmailError(e);
            }
        }, userService.resetPasswordByEmail(val), baseActivity);
    }



    /**
     * Same flow as RegistPresenter.sendVerificationCode, reporting to this presenter's view.
     */
    public void requestVerificationCode(String userInput, BaseActivity baseActivity) {
        if (!checkNetWork()) return;
        mView.showLoading();
        userService.execute(new BaseSubscriber<VerficationModel>(mView) {

            @Override
            public void onNext(VerficationModel verfication) {
                onVerificationLoaded(verfication);
            }



             public void onVerificationLoaded(VerficationModel verfication) {
                 mView.onVerificationLoaded(verfication);
             }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onVerificationError(e);
            }

         }, userService.requestVerificationCode(userInput), baseActivity);
    }



    public void submitRequest(String val, String code, BaseActivity baseActivity) {

        if (!checkNetWork()) return;
        mView.showLoading();
        // Only onError is overridden, so a successful response is left to the base subscriber's
        // onNext.
        userService.execute(new BaseSubscriber<Response<ResponseBody>>(mView) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onVerificationSubmitError(e);
            }

        }, userService.sendVerificationRequest(val, code), baseActivity);
    }
}
