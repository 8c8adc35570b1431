/*
 * Uploads a set of multipart image files for an apply id through the injected ImageService. The
 * uploaded ImageModel goes to the view's onImageLoaded, and a failure goes to onImageError after
 * the base subscriber's own error handling.
 */
package unnamed;

import okhttp3.MultipartBody;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

/**
 * 图片上传Presenter
 */

public class ImageUploadPresenter extends BaseAbstractPresenter<ImageErrorView> {

    /**
     * Set by ImageUploadPresenter_MembersInjector, so it is null until injection has run.
     */
    ImageService imageService;


    /**
     * 添加图片
     */
    public void uploadImage(long applyId, MultipartBody.Part[] files, BaseActivity baseActivity){
        // When checkNetWork() returns false, nothing is requested and the view gets no callback.
        if (checkNetWork()){
            imageService.execute(new BaseSubscriber<ImageModel>(mView) {
                @Override
                public void onNext(ImageModel imageModel) {
                    onImageUploaded(imageModel);
                }

                public void onImageUploaded(ImageModel imageModel) {
                    mView.onImageLoaded(imageModel);
                }


                @Override
                public void onError(Throwable e) {
                    // The base handling runs first, then the view-specific error callback.
                    super.onError(e);
                    mView.onImageError(e);
                }

            }, imageService.uploadImages(applyId, files), baseActivity);
        }
    }


}
