/*
 * Sends a password change for a user id through UserService2. The returned user goes to the view,
 * and a failure gets only the base subscriber's handling. The view shows loading first, and
 * nothing is sent when there is no network.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

/**
 * 用户信息重置Presenter
 */

public class ResetPasswordPresenter extends BaseAbstractPresenter<UserSingleView> {

    /**
     * Injected by ResetPasswordPresenterFactory; null until then.
     */
    UserService2 userService;


    /**
     * Sends the old and the new password through updatePassword. The returned user goes to the
     * view's onUserLoaded.
     */
    public void updatePassword(long user_id, String oldPassword, String newPassword, BaseActivity baseActivity){
        // Returns before showLoading, so no loading state is left on screen without network.
        if (!checkNetWork()) return;
        mView.showLoading();
        userService.execute(new BaseSubscriber<UserModel>(mView){
            @Override
            public void onNext(UserModel u) {
                onProfileFetched(u);
            }

            public void onProfileFetched(UserModel u){
                mView.onUserLoaded(u);
            }

            @Override
            public void onError(Throwable e) {
                // No view-specific error callback, so a failed change goes only through the base
                // subscriber's handling.
                super.onError(e);
            }
        }, userService.updatePassword(user_id, oldPassword, newPassword), baseActivity);
    }
}
