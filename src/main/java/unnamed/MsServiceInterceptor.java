package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import pelvorio.de.tuishuibaoandroid.Tuishuibao;
import pelvorio.de.tuishuibaoandroid.code.data.model.MsLoginModel;

/**
 * Signs ms service requests with the cached OAuth access token ("bearer " scheme). A request that
 * already names its own authorization, like the token requests themselves, is left as it is, and
 * so is every request while no login is cached. TokenAuthenticator renews the token after a 401.
 */
public class MsServiceInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        MsLoginModel loginModel = LoginModelCache.getLoginModel(Tuishuibao.getContext());
        if (request.header("authorization") != null || loginModel == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder()
                .header("authorization", "bearer " + loginModel.getAccess_token())
                .build());
    }
}
