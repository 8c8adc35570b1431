/*
 * Extends BaseView with a UserModel callback and a separate callback that delivers a plain String
 * result.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

public interface UserTextView extends BaseView {
    void onUserLoaded(UserModel user);

    void onTextResult(String text);
}
