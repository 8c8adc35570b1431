/*
 * Logs a store user in and then fetches a token, using UserService2 for both calls. login shows
 * loading; when the returned UserModel passes isGuide, it notifies the view and calls loginMs. A
 * user that fails the isGuide check gets a toast and the flow stops. loginMs hands its result to
 * LoginModelCache with the activity, and its errors are logged, including the HTTP error body when
 * there is one.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.pelvorio.northstar.R;

import java.io.IOException;

import retrofit2.HttpException;

import pelvorio.de.tuishuibaoandroid.Tuishuibao;
import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.MsLoginModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

public class LoginPresenter extends BaseAbstractPresenter<UserInfoView> {

  UserService2 userUseCase;

  public void login(String storeUuid, String phone, String email, BaseActivity who) {
    if (checkNetWork()) {
      mView.showLoading();
      userUseCase.execute(new BaseSubscriber<UserModel>(mView) {
        @Override public void onNext(UserModel userModel) {
          handleUser(userModel);
        }

        protected void handleUser(UserModel payload) {
          // A non-guide user gets the not_auth toast, and neither onUserLoaded nor the token
          // request happens.
          if (!payload.isGuide()) {//-----------------------------------------------判断店铺有没有授权
            ToastUtils.showToast(Tuishuibao.getContext(), Tuishuibao.getContext().getString(
                R.string.not_auth), Toast.LENGTH_SHORT);
            return;
          }
          mView.onUserLoaded(payload);

          //如果用户使用手机号码登录
          if (storeUuid != null && !"".equals(storeUuid)) {
            // A non-empty storeUuid takes priority: it becomes the username, the AppUtils.md5
            // value of email becomes the password, and "telephone" is the fifth argument. phone is
            // used, with "email" as the fifth argument, only when storeUuid is null or empty. When
            // both are empty, no token request is sent.
            loginMs(storeUuid, AppUtils.md5(email), "", "", "telephone", who);

          } else if (phone != null && !"".equals(phone)) {
            loginMs(phone, AppUtils.md5(email), "", "", "email", who);
          }

        }

        @Override public void onError(Throwable e) {
          super.onError(e);
          mView.onUserError(e);
        }
      }, userUseCase.login(storeUuid, phone, email), who);
    }
  }

  /**
   * 登录ms拿取token
   */
  public void loginMs(String username, String password, String grant_type, String client_id,
      String client_secret, BaseActivity who) {
    if (checkNetWork()) {
      // This execute call passes no activity, unlike the other requests in these presenters.
      userUseCase.execute(new BaseSubscriber<MsLoginModel>(mView) {
        @Override public void onNext(MsLoginModel msLoginModel) {
          handleLoginModel(msLoginModel);
        }

        protected void handleLoginModel(MsLoginModel payload) {
          // The model is handed to LoginModelCache along with the activity, and only then is
          // expires_in logged.
          LoginModelCache.saveLoginModel(who, payload);
          Log.e(LoginPresenter.class.getName(), "MsLoginModel -->" + payload.getExpires_in());
        }

        @Override public void onError(Throwable e) {
          // Only an HttpException carries a response body to read. string() may throw IOException,
          // which is printed and does not stop the final log or super.onError.
          if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            try {
              String es = ((HttpException) e).response().errorBody().string();
              Log.e("LoginPresenter", "body str --> " + es);
              // the error body is consumed by string(), so it is logged from the copy read above
              Log.e("LoginPresenter", "body --> " + es);
              Log.e("LoginPresenter", "msg --> " + httpException.message());
            } catch (IOException e1) {
              e1.printStackTrace();
            }
          }
          Log.e(LoginPresenter.class.getName(), "MsLoginModel error -->" + e.toString());
          super.onError(e);
        }
      }, userUseCase.loginWithCode(username, password, grant_type, client_id, client_secret));
    }
  }
}
