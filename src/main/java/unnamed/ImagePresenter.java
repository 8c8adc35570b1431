/*
 * Fetches one image by id through ImageService for an ImageLoadView. It shows loading first, then
 * forwards the ImageModel or the error to the view.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

public class ImagePresenter extends BaseAbstractPresenter<ImageLoadView> {

  ImageService imageUseCase;

  public void loadImage(long imageId, BaseActivity baseActivity) {
    if (checkNetWork()) {
      mView.showLoading();
      imageUseCase.execute(new BaseSubscriber<ImageModel>(mView) {
        @Override public void onNext(ImageModel imageModel) {
          handleImage(imageModel);
        }

        protected void handleImage(ImageModel payload) {
          mView.onImageLoaded(payload);
        }

        // There is no super.onError here, so the base subscriber's error handling is skipped and
        // only onThrowable reacts.
        @Override public void onError(Throwable e) {
          mView.onThrowable(e);
        }
      }, imageUseCase.getImage(imageId), baseActivity);
    }
  }
}
