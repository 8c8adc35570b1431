/*
 * Extends BaseView with one success callback carrying a UserModel and no error callback.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

public interface UserDetailView extends BaseView {
    void onUserDetailLoaded(UserModel user);
}
