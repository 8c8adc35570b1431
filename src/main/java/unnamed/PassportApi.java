/*
 * Declares a user's passport image calls, which upload an array of multipart image parts and read
 * the images back.
 */
package unnamed;

import okhttp3.MultipartBody;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

public interface PassportApi {

    Observable<ImageModel> uploadPassportImages(long userId, MultipartBody.Part[] imageParts);

    Observable<ImageModel> getPassportImages(long userId);

}
