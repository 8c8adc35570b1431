/*
 * View contract driven by presenters: loading toggles plus success, error and throwable callbacks.
 */
package pelvorio.de.tuishuibaoandroid.code.base;

public interface BaseView {
    void showLoading();

    void hideLoading();

    void onSuccess(String apiMessage);

    void onSuccess();

    void onError(String errorMessage);

    void onThrowable(Throwable throwable);
}
