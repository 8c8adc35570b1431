package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Shared stateless instance. It proceeds once through proceedOrNull and turns its null (a socket
 * timeout) into an IOException, since OkHttp refuses a null response.
 */
final class RetryInterceptor implements Interceptor {
    private static final RetryInterceptor INSTANCE = new RetryInterceptor();

    private RetryInterceptor() {
    }

    public static Interceptor getInstance() {
        return INSTANCE;
    }

    @Override public Response intercept(Chain chain) throws IOException {
        Response response = ApiConfig.proceedOrNull(chain);
        if (response == null) {
            throw new IOException("Socket timeout");
        }
        return response;
    }
}
