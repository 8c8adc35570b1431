/*
 * Fetches and uploads images for an id through the injected PassportApi, passing the id and the
 * parts array through unchanged.
 */
package unnamed;

import okhttp3.MultipartBody;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

public class ImageRepository extends ImageService {
    PassportApi service;

    @Override
    public Observable<ImageModel> getImage(long id) {
        return service.getPassportImages(id);
    }

    @Override
    public Observable<ImageModel> uploadImages(long id, MultipartBody.Part[] file) {
        return service.uploadPassportImages(id, file);
    }
}
