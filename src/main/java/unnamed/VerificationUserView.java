package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;

/**
 * Four error callbacks, one per request. Only verification, the raw response and the user have
 * success callbacks.
 */
public interface VerificationUserView extends BaseView {
    void onVerificationLoaded(VerficationModel model);

    void onVerificationError(Throwable error);

    void onResponse(Response<ResponseBody> responseMessage);

    void onUserLoaded(UserModel userModel);

    void onVerificationSubmitError(Throwable error);

    void onResetByEmailError(Throwable error);

    void onResetByTelephoneError(Throwable error);
}
