/*
 * Both methods follow one pattern: when checkNetWork passes they show loading, then hand
 * UserService2.execute a subscriber, the update observable and the activity. The subscriber passes
 * the returned UserModel to onUserDetailLoaded, and on failure runs the base error handling before
 * onThrowable, so the view hears of the error after BaseSubscriber has acted.
 */
package unnamed;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

/**
 * Updates the user's avatar or nickname through UserService2 and reports the returned user to
 * UserDetailView.
 */
public class ProfilePresenter extends BaseAbstractPresenter<UserDetailView> {

	/**
	 * Set outside this class; both methods dereference it, so it must be assigned before either is
	 * called.
	 */
	UserService2 userUseCase;

	public void uploadAvatar(long userId, Map<String, RequestBody> userMap, MultipartBody.Part avatar, BaseActivity baseActivity) {
		if (checkNetWork()) {
			mView.showLoading();
			userUseCase.execute(new BaseSubscriber<UserModel>(mView) {
				@Override
				public void onNext(UserModel userModel) {
					showUser(userModel);
				}

				public void showUser(UserModel userModel) {
					mView.onUserDetailLoaded(userModel);
				}

				@Override
				public void onError(Throwable e) {
					super.onError(e);
					mView.onThrowable(e);
				}
			}, userUseCase.updateUserWithFile(userId, userMap, avatar), baseActivity);
		}
	}

	/**
	 * Only the nickname goes out; the five other profile arguments of updateUserProfile are passed
	 * as null.
	 */
	public void updateProfile(long userId, String nickName, BaseActivity baseActivity) {
		if (checkNetWork()) {
			mView.showLoading();
			userUseCase.execute(new BaseSubscriber<UserModel>(mView) {
				@Override
				public void onNext(UserModel userModel) {
					showUser(userModel);
				}

				public void showUser(UserModel userModel) {
					mView.onUserDetailLoaded(userModel);
				}

				@Override
				public void onError(Throwable e) {
					super.onError(e);
					mView.onThrowable(e);
				}
			}, userUseCase.updateUserProfile(userId, null, null, null, null, null, nickName), baseActivity);
		}
	}
}
