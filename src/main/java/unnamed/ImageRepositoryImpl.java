package unnamed;

import okhttp3.MultipartBody;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

/**
 * Both methods delegate to ImageApi and use the same id for reading and uploading.
 */
public class ImageRepositoryImpl implements PassportApi {

    @Override
    public Observable<ImageModel> getPassportImages(long id) {
        return ApiConfig.getInstance()
                .createRestService(ImageApi.class)
                .getReceipts(id);
    }

    /**
     * The files array goes through unchanged, so an empty array is forwarded as is.
     */
    @Override
    public Observable<ImageModel> uploadPassportImages(long id, MultipartBody.Part[] files) {
        return ApiConfig.getInstance()
                .createRestService(ImageApi.class)
                .uploadReceipts(id, files);
    }

}
