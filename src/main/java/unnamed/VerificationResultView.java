package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;

/**
 * Raw response, message text and verification model. Errors are numbered by request.
 */
public interface VerificationResultView extends BaseView {

    void onResponse(Response<ResponseBody> responseMessage);

    void onMessage(String message);

    void onFirstError(Throwable e);

    void onVerificationLoaded(VerficationModel verficationModel);

    void onSecondError(Throwable error);

}
