/*
 * Extends BaseView with two separate loads that both deliver a UserModel, the user and the
 * referee, each with its own error callback.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

public interface UserDualView extends BaseView {
    void onUserLoaded(UserModel userModel);

    void onUserError(Throwable error);

    void onRefereeLoaded(UserModel userModel);

    void onRefereeError(Throwable error);
}
