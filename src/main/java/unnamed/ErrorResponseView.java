package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

/**
 * Same two callbacks as ResponseView, declared in reverse order.
 */
public interface ErrorResponseView extends BaseView {

    void onResponseError(Throwable error);

    void onResponse(Response<ResponseBody> responseMessage);

}
