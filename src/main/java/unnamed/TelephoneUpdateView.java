package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;

/**
 * Raw response, message text and verification model. Each request has its own error callback.
 */
public interface TelephoneUpdateView extends BaseView {

    void onResponse(Response<ResponseBody> responseMessage);

    void onMessage(String message);

    void onConfirmCodeError(Throwable e);

    void onVerificationLoaded(VerficationModel verficationModel);

    void onUpdateFailed(Throwable error);

}
