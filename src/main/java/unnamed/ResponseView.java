/*
 * Extends BaseView with a callback for a raw Retrofit response carrying an unparsed ResponseBody,
 * plus an error callback.
 */
package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

public interface ResponseView extends BaseView {
    void onResponse(Response<ResponseBody> responseMessage);

    void onError(Throwable error);
}
