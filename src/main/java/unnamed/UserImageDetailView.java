package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

/**
 * Four separate requests, each with its success and error callback. The image request's success delivers an
 * image, not a user.
 */
public interface UserImageDetailView extends BaseView {

    void onUserLoaded(UserModel userModel);

    void onUserError(Throwable error);

    void onLoggedOut(UserModel userModel);

    void onLogoutError(Throwable error);

    void onAddressUpdated(UserModel userModel);

    void onAddressUpdateError(Throwable error);

    void onImageLoaded(ImageModel imageModel);

    void onImageError(Throwable error);
}
