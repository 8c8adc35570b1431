/*
 * Extends BaseView with independent success and error callbacks for an ImageModel and for a
 * UserModel, so either load can fail on its own.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

public interface UserImageView extends BaseView {
    void onImageLoaded(ImageModel imageModel);

    void onImageError(Throwable error);

    void onUserLoaded(UserModel userModel);

    void onUserError(Throwable error);
}
