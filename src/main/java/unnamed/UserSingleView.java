/*
 * Extends BaseView with a single UserModel callback and no error callback.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

public interface UserSingleView extends BaseView {
    void onUserLoaded(UserModel userModel);
}
