package pelvorio.de.tuishuibaoandroid.code.base;

import rx.Observable;
import rx.functions.Func1;

/**
 * Unwraps a BaseResp: its content on success (code 0), otherwise an error carrying the server's
 * message.
 */
public class BaseFunc<T> implements Func1<BaseResp<T>, Observable<T>> {

    @Override
    public Observable<T> call(BaseResp<T> resp) {
        if (resp.getCode() != 0) {
            return Observable.error(new IllegalStateException(resp.getMessage()));
        }
        return Observable.just(resp.getContent());
    }
}
