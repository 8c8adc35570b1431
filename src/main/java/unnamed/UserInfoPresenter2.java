/*
 * Presenter for a UserImageDetailView covering the passport image, profile-image upload, logout
 * and nickname update, all through one UserService2. Every method is gated by checkNetWork(),
 * shows loading, and runs the service's request with a BaseSubscriber. Its onNext forwards to a
 * view success callback, and its onError runs the base handling and then a view error callback.
 */
package unnamed;

import okhttp3.MultipartBody;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

public class UserInfoPresenter2 extends BaseAbstractPresenter<UserImageDetailView>{

    /**
     * Package-private so an injector in the same package can set it; every request here goes
     * through it.
     */
    UserService2 userUseCase;

    /**
     * Loads the passport image for userId; a failure is reported through the view's onUserError.
     */
    public void getImageInfo(long userId, BaseActivity activity) {
        if (checkNetWork()) {
            mView.showLoading();
            userUseCase.execute(new BaseSubscriber<ImageModel>(mView) {
                @Override
                public void onNext(ImageModel imageModel) {
                    deliverImage(imageModel);
                }

                public void deliverImage(ImageModel imageModel) {
                    mView.onImageLoaded(imageModel);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mView.onUserError(e);
                }
            }, userUseCase.getPassports(userId), activity);
        }
    }

    /**
     * Uploads the image part for userId through updateProfileImage. The response is a UserModel,
     * so success goes to onUserLoaded and failure to onImageError.
     */
    public void uploadImage(long userId, MultipartBody.Part part, BaseActivity activity) {
        if (checkNetWork()) {
            mView.showLoading();
            userUseCase.execute(new BaseSubscriber<UserModel>(mView) {
                @Override
                public void onNext(UserModel userModel) {
                    deliverUser(userModel);
                }

                public void deliverUser(UserModel userModel) {
                    mView.onUserLoaded(userModel);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mView.onImageError(e);
                }
            }, userUseCase.updateProfileImage(userId, part), activity);
        }
    }

    /**
     * logout takes no id, unlike the other requests here.
     */
    public void getUserInfo(BaseActivity activity) {
        if (checkNetWork()) {
            mView.showLoading();
            userUseCase.execute(new BaseSubscriber<UserModel>(mView) {
                @Override
                public void onNext(UserModel userModel) {
                    deliverUser(userModel);
                }

                public void deliverUser(UserModel userModel) {
                    // The returned UserModel goes to onLoggedOut, and a failure goes to
                    // onLogoutError.
                    mView.onLoggedOut(userModel);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mView.onLogoutError(e);
                }
            }, userUseCase.logout(), activity);
        }
    }

    /**
     * Sends newNickname as the last argument of updateUserProfile, with the five arguments before
     * it set to null. The resulting UserModel goes to onAddressUpdated and a failure to
     * onAddressUpdateError.
     */
    public void updateUserInfo(long userId, String newNickname, BaseActivity activity) {
        if (checkNetWork()) {
            mView.showLoading();
            userUseCase.execute(new BaseSubscriber<UserModel>(mView) {
                @Override
                public void onNext(UserModel userModel) {
                    deliverUser(userModel);
                }

                public void deliverUser(UserModel userModel) {
                    mView.onAddressUpdated(userModel);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mView.onAddressUpdateError(e);
                }
            }, userUseCase.updateUserProfile(userId, null,null,null,null,null,newNickname), activity);
        }
    }

}
