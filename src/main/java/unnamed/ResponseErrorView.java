/*
 * Extends BaseView with a callback for a raw Retrofit response with an unparsed ResponseBody, and
 * its error callback.
 */
package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

public interface ResponseErrorView extends BaseView {
    void onResponse(Response<ResponseBody> beanResponse);

    void onResponseError(Throwable error);
}
