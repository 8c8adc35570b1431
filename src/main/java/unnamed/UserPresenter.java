/*
 * Uploads a passport image and updates the store user profile through UserService2 for a
 * UserImageView. Both methods show loading and skip the request when checkNetWork fails. Each
 * forwards a result to a success callback and routes errors through the base subscriber before the
 * view's error callback.
 */
package unnamed;

import okhttp3.MultipartBody;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

public class UserPresenter extends BaseAbstractPresenter<UserImageView> {

  UserService2 userUseCase;

  /**
   * userId and imageFile pass unchanged to uploadPassport, and the result arrives as an
   * ImageModel.
   */
  public void uploadImage(long userId, MultipartBody.Part imageFile, BaseActivity gContext) {
    if (checkNetWork()) {
      mView.showLoading();
      userUseCase.execute(new BaseSubscriber<ImageModel>(mView) {
        @Override public void onNext(ImageModel imageModel) {
          handleImage(imageModel);
        }

        protected void handleImage(ImageModel payload) {
          mView.onImageLoaded(payload);
        }

        @Override public void onError(Throwable e) {
          super.onError(e);
          mView.onImageError(e);
        }
      }, userUseCase.uploadPassport(userId, imageFile), gContext);
    }
  }

  public void updateUser(long storeId, String mobile, String cityId, String storeName, String email,
      String storeContact, String description, BaseActivity gContext) {
    if (checkNetWork()) {
      mView.showLoading();
      userUseCase.execute(new BaseSubscriber<UserModel>(mView) {
        @Override public void onNext(UserModel userModel) {
          handleUser(userModel);
        }

        protected void handleUser(UserModel payload) {
          mView.onUserLoaded(payload);
        }

        @Override public void onError(Throwable e) {
          super.onError(e);
          mView.onUserError(e);
        }

        // This empty override replaces the base onCompleted for the profile update, so whatever
        // BaseSubscriber does on completion does not run for it.
        @Override public void onCompleted() {

        }
      }, userUseCase.updateUserProfile(storeId, mobile, cityId, storeName, email, storeContact,
          description), gContext);
    }
  }
}
