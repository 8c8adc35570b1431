/*
 * Extends BaseView with a verification result as a VerficationModel and its error callback, plus a
 * UserModel success callback and a separate register error callback.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;

public interface VerificationView extends BaseView {
    void onVerificationLoaded(VerficationModel model);

    void onVerificationError(Throwable error);

    void onUserLoaded(UserModel userModel);

    void onRegisterError(Throwable error);
}
