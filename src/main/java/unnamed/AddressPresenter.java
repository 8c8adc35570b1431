package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

/**
 * Saves the user's postal address through UserService2 and reports the saved user, or the error,
 * to a UserView.
 */
public class AddressPresenter extends BaseAbstractPresenter<UserView> {

    UserService2 userUseCase;

    /**
     * Only the address is sent; the five other profile arguments are passed as null.
     */
    public void saveAddress(long userId, String address, BaseActivity baseActivity) {
        if (!checkNetWork()) {
            return;
        }
        mView.showLoading();
        userUseCase.execute(new BaseSubscriber<UserModel>(mView) {
            @Override
            public void onNext(UserModel userModel) {
                mView.onUserLoaded(userModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onUserError(e);
            }
        }, userUseCase.updateUserProfile(userId, null, null, null, null, null, address), baseActivity);
    }
}
