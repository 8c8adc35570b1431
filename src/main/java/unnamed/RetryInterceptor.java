package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Shared stateless instance. It proceeds once through proceedOrNull, yielding null on socket
 * timeout.
 */
final class RetryInterceptor implements Interceptor {
    private static final RetryInterceptor INSTANCE = new RetryInterceptor();

    private RetryInterceptor() {
    }

    public static Interceptor getInstance() {
        return INSTANCE;
    }

    @Override public Response intercept(Chain chain) throws IOException {
        return ApiConfig.proceedOrNull(chain);
    }
}
