package pelvorio.de.tuishuibaoandroid.code.base;

import android.util.Log;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;
import rx.Subscriber;

/**
 * Subscriber of a presenter's request. It reports a failure to its view through onError(String),
 * in the server's words where it gave any, and, unless built with showLoading false, ends the
 * view's loading indicator when the request ends either way. Subclasses handle the results in
 * onNext; by default a result tells the view onSuccess(), and an unsuccessful retrofit Response
 * goes to onError as an HttpException.
 */
public class BaseSubscriber<T> extends Subscriber<T> {

    private final BaseView mView;
    private final boolean mShowLoading;

    public BaseSubscriber(BaseView view) {
        this(view, true);
    }

    public BaseSubscriber(BaseView view, boolean showLoading) {
        mView = view;
        mShowLoading = showLoading;
    }

    @Override
    public void onCompleted() {
        if (mShowLoading && mView != null) {
            mView.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.w("BaseSubscriber", "request failed", e);
        if (mView == null) {
            return;
        }
        if (mShowLoading) {
            mView.hideLoading();
        }
        mView.onError(messageOf(e));
    }

    /**
     * The server's own words for a refused request, as VerificationPresenter shows them: the error body where it
     * has any, else the exception's message.
     */
    private static String messageOf(Throwable e) {
        okhttp3.ResponseBody errorBody = e instanceof HttpException ? ((HttpException) e).response().errorBody() : null;
        if (errorBody != null) {
            try {
                String body = errorBody.string();
                if (!body.isEmpty()) {
                    return body;
                }
            } catch (IOException ignored) {
                // the exception's message below
            }
        }
        return e.getMessage();
    }

    @Override
    public void onNext(T t) {
        if (t instanceof Response && !((Response<?>) t).isSuccessful()) {
            onError(new HttpException((Response<?>) t));
        } else if (mView != null) {
            mView.onSuccess();
        }
    }
}
