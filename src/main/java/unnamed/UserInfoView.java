/*
 * Extends BaseView with a UserModel success callback and a Throwable error callback.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

/**
 * 用户信息界面
 *  */
public interface UserInfoView extends BaseView {
    void onUserLoaded(UserModel userModel);

    void onUserError(Throwable error);
}
