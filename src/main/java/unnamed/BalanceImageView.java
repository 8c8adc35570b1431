/*
 * Declares view callbacks for two independent loads, a BalanceModel and an ImageModel, each
 * reported either as a loaded result or through its own Throwable error callback.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

public interface BalanceImageView extends BaseView {
    void onBalanceLoaded(BalanceModel balanceModel);

    void onImageLoaded(ImageModel imageModel);

    void onBalanceError(Throwable error);

    void onImageError(Throwable throwable);
}
