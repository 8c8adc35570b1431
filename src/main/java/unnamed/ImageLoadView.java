/*
 * Extends BaseView with one success callback carrying an ImageModel and no error callback.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

public interface ImageLoadView extends BaseView {
    void onImageLoaded(ImageModel imageModel);
}
