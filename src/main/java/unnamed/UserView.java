/*
 * Extends BaseView with one UserModel success callback and one Throwable error callback.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

public interface UserView extends BaseView {
    void onUserLoaded(UserModel user);

    void onUserError(Throwable e);
}
