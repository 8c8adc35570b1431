/*
 * Extends BaseView with a success callback carrying an ImageModel and an error callback carrying a
 * Throwable.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

public interface ImageErrorView extends BaseView {
    void onImageLoaded(ImageModel imageModel);

    void onImageError(Throwable error);
}
