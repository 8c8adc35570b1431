package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

/**
 * The raw response of a request, or its error.
 */
public interface ErrorResponseView extends BaseView {

    void onError(Throwable error);

    void onResponse(Response<ResponseBody> responseMessage);

}
