package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

/**
 * Four separate requests with callbacks paired by order. The fourth request's success delivers an
 * image, not a user.
 */
public interface UserImageDetailView extends BaseView {

    void onUserLoaded(UserModel userModel);

    void onUserError(Throwable error);

    void onSecondUserLoaded(UserModel userModel);

    void onSecondError(Throwable error);

    void onThirdUserLoaded(UserModel userModel);

    void onThirdError(Throwable error);

    void onImageLoaded(ImageModel imageModel);

    void onImageError(Throwable error);
}
