/*
 * Abstract BaseService contract for images keyed by a long id: one call reads an ImageModel, and
 * the other uploads multipart file parts.
 */
package unnamed;

import okhttp3.MultipartBody;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseService;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

public abstract class ImageService extends BaseService {
    public abstract Observable<ImageModel> getImage(long id);

    public abstract Observable<ImageModel> uploadImages(long id, MultipartBody.Part[] files);
}
