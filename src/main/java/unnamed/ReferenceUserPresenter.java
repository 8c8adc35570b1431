/*
 * Both methods check the network, show loading, then run a UserService2 observable through execute
 * with their own subscriber. Loading calls onRefereeLoaded or onRefereeError, while updating calls
 * onUserLoaded or onUserError, so the view can tell which request a result belongs to.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

/**
 * Loads and updates a user's details through UserService2. Each call reports to a UserDualView
 * through its own success and error hooks.
 */
public class ReferenceUserPresenter extends BaseAbstractPresenter<UserDualView> {
    /**
     * Set outside this class; each method dereferences it after the network check.
     */
    UserService2 userService;


    public void loadUserInfo(long userId, BaseActivity baseActivity) {
        if (!checkNetWork()) return;
        mView.showLoading();
        userService.execute(new BaseSubscriber<UserModel>(mView) {

            @Override
            public void onNext(UserModel userModel) {
                onUserInfoLoaded(userModel);
            }


            public void onUserInfoLoaded(UserModel userModel) {
                mView.onRefereeLoaded(userModel);
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first, then the view hook for this request.
                super.onError(e);
                mView.onRefereeError(e);
            }

        }, userService.getReferenceUser(userId), baseActivity);
    }

    /**
     * The name and the two address parts go to updateReferenceUser in that order; on success the
     * view gets the returned UserModel through onUserLoaded.
     */
    public void updateUserInfo(long userId, String p_name, String p_addr_detail, String p_addr_city, BaseActivity baseActivity) {
        if (!checkNetWork()) return;
        mView.showLoading();
        userService.execute(new BaseSubscriber<UserModel>(mView) {

            @Override
            public void onNext(UserModel userModel) {
                onUserInfoUpdated(userModel);
            }


            public void onUserInfoUpdated(UserModel userModel) {
                mView.onUserLoaded(userModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onUserError(e);
            }

        }, userService.updateReferenceUser(userId, p_name , p_addr_detail , p_addr_city ), baseActivity);
    }


}
