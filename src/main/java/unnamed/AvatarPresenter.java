/*
 * Uploads a multipart avatar through the injected UploadService and reports back to an ErrorView.
 * The presenter shows loading, then hands execute an anonymous subscriber and the observable from
 * uploadFile. On failure the error goes to the base subscriber first and then to the view's
 * upload-error callback.
 */
package unnamed;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;

public class AvatarPresenter extends BaseAbstractPresenter<ErrorView> {

  UploadService uploadUseCase;

  public void uploadAvatar(Map<String, RequestBody> params, MultipartBody.Part file,
      BaseActivity gContext) {
    // When checkNetWork returns false nothing happens: no loading indicator, request or callback.
    if (checkNetWork()) {
      mView.showLoading();
      uploadUseCase.execute(new BaseSubscriber<Response<ResponseBody>>(mView) {
        @Override public void onError(Throwable e) {
          super.onError(e);
          mView.onUploadError(e);
        }
      }, uploadUseCase.uploadFile(params, file), gContext);
    }
  }
}
