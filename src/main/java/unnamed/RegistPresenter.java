/*
 * Runs the account flow: requesting a verification code, checking an invite code, registering with
 * it, logging in afterwards and activating the invite code. The flow is chained: checkInviteCode,
 * on an "available" status, calls registerWithInviteCode. Its success then starts checkAuthCode
 * and loginByPhone before telling the view. Each step is started through userService.execute with
 * a BaseSubscriber that forwards results to the view.
 */
package unnamed;

import android.text.TextUtils;

import pelvorio.de.tuishuibaoandroid.Tuishuibao;
import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.AuthCodeBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.MsLoginModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;

/**
 * Presenter for verification codes, invite-code checks, registration and login against UserService2.
 * Results are reported to a VerificationView.
 */
public class RegistPresenter extends BaseAbstractPresenter<VerificationView> {

    /**
     * Filled by RegistPresenterFactory; every method below needs it to be injected first.
     */
    UserService2 userService;


    /**
     * 请求生成验证码
     *
     * @param val          邮箱或手机号
     */
    public void sendVerificationCode(String val, BaseActivity baseActivity) {
        // Without network the method returns before showLoading, so no loading state is left on
        // screen.
        if (!checkNetWork()) return;
        mView.showLoading();
        userService.execute(new BaseSubscriber<VerficationModel>(mView) {

            @Override
            public void onNext(VerficationModel verfication) {
                onVerificationCodeSent(verfication);
            }


            public void onVerificationCodeSent(VerficationModel verfication) {
                mView.onVerificationLoaded(verfication);
            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs before the view's own verification-error callback.
                super.onError(e);
                mView.onVerificationError(e);
            }

        }, userService.requestVerificationCode(val), baseActivity);
    }


    /**
     * Runs without an activity argument and without showLoading. A failed login is passed to the
     * base subscriber's error handling.
     */
    public void loginByPhone(String phone, String password, String auth_code, String id_token, String login_type) {
        if(!checkNetWork()){return;}
        userService.execute(new BaseSubscriber<MsLoginModel>(mView) {
            @Override
            public void onNext(MsLoginModel lm) {
                onLoginSuccess(lm);
            }

            // The login result is only cached through LoginModelCache; the view is not called on
            // success.
            public void onLoginSuccess(MsLoginModel lm){
                //保存用户信息
                LoginModelCache.saveLoginModel(Tuishuibao.getContext(), lm);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        }, userService.loginWithCode(phone, password, auth_code, id_token, login_type));
    }

    /**
     * 检测邀请码
     */
    public void checkInviteCode(String uid, String dedeL, String code, String password, String val){
        // Only this entry point checks the network; the registration it leads to does not check
        // again.
        if (!checkNetWork()) return;
         mView.showLoading();
        userService.execute(new BaseSubscriber<AuthCodeBean>(mView){
            @Override
            public void onNext(AuthCodeBean tAuthCode) {
                onAuthCodeReceived(tAuthCode);
            }

            public void onAuthCodeReceived(AuthCodeBean tAuthCode){
                // The base onNext runs before the status check, whatever the status is.
                super.onNext(tAuthCode);
                // Written as a constant .equals, so a null status takes the invalid branch and
                // shows the toast instead of throwing.
                if ("available".equals(tAuthCode.getStatus())){
                    //邀请码有效
                    registerWithInviteCode(uid, dedeL, code, password, val);
                }else {
                    //邀请码无效或过期
                    ToastUtils.showLongToast(Tuishuibao.getContext(), "邀请码错误或已过期");
                }
            }

        }, userService.getInvitationCodeInfo(uid));

    }

    /**
     * 使用邀请码进行注册
     */
    public void registerWithInviteCode(String uid, String dedeL, String code, String password, String val){
        // No network check or showLoading here; it relies on being called from checkInviteCode,
        // which did both.
        userService.execute(new BaseSubscriber<UserModel>(mView){
            @Override
            public void onNext(UserModel u) {
                // The base onNext runs before the follow-up requests are started.
                super.onNext(u);
                onUserRegistered(u);
            }

            // Three steps follow in order: checkAuthCode with the new user's api key and the uid,
            // the login request, then the view's onUserLoaded with the registered user.
            public void onUserRegistered(UserModel u){


                //拿到用户的Api_key进行验证
               checkAuthCode(u.getApiKey(), uid);

                //注册成功进行登录,保存用户登录信息
                String login_type = TextUtils.isEmpty(dedeL) ? "email" : "telephone";
                // An empty or null dedeL selects "email" (then code holds the e-mail), anything
                // else "telephone". The password sent is the md5 of val.
                loginByPhone(TextUtils.isEmpty(dedeL) ? code : dedeL, AppUtils.md5(val), "", "", login_type);
                mView.onUserLoaded(u);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The base handling runs first, then the view's register-error callback.
                mView.onRegisterError(e);
            }

        }, userService.signUp( dedeL, code, password, val));
    }



    /**
     * 使用api_key校验邀请码
     */
    public void checkAuthCode(String api_key, String code){
        // Sends the api key and the code to setInvitationCodeActive with true.
        userService.execute(new BaseSubscriber<BaseResp>(mView, false) {

            @Override
            public void onNext(BaseResp tAuthCode) {
                onAuthCodeResult(tAuthCode);
            }

            public void onAuthCodeResult(BaseResp tAuthCode){
                // The result is only passed to the base onNext; no view method is called.
                super.onNext(tAuthCode);
            }

            // Left empty, so the base error handling does not run and the view hears nothing of a
            // failure here.
            @Override
            public void onError(Throwable e) {
            }

        }, userService.setInvitationCodeActive(api_key, code, true));
    }


}
