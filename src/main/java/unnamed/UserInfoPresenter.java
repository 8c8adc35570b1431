/*
 * Sends an empty JSON object through updateGdpr and reads the BaseResp reply as the current user.
 * Code 0 passes the UserModel content to the UserTextView, and any other code passes the server's
 * message text instead. The loading indicator is shown before the request and hidden on success
 * and on failure.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

/**
 * Presenter that loads the current user through UserService2 and reports the result to a
 * UserTextView.
 */
public class UserInfoPresenter extends BaseAbstractPresenter<UserTextView>{

    UserService2 userUseCase;

    public void loadUserInfo() {
        mView.showLoading();
        // The body is the two-character JSON object {} sent as application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{}");
        userUseCase.execute(new BaseSubscriber<BaseResp<UserModel>>(mView) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
            	// Loading is hidden before the base handling so the indicator does not stay up
            	// after a failed request.
            	mView.hideLoading();
                super.onError(e);
            }

            @Override
            public void onNext(BaseResp<UserModel> user) {
                handleResponse(user);
            }

            public void handleResponse(BaseResp<UserModel> resp) {
                mView.hideLoading();
                // Code 0 is the only success value; a reply with code 1 and message "x" shows "x"
                // and no user.
                if (resp.getCode() == 0) {
                    mView.onUserLoaded(resp.getContent());
                } else {
                    mView.onTextResult(resp.getMessage());
                }
            }
        }, userUseCase.updateGdpr(body));
    }

}
