package pelvorio.de.tuishuibaoandroid.code.base;

import android.util.Log;

/**
 * An activity with a presenter. injectComponent builds the screen's component, which sets
 * mPresenter, before initContentView runs. The BaseView defaults let subclasses implement their
 * view interfaces with only the callbacks they care about.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements BaseView {

    protected P mPresenter;

    protected abstract void injectComponent();

    @Override
    void beforeInitContentView() {
        injectComponent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.pause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPresenter != null) {
            mPresenter.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    @Override
    public void showLoading() {
        showLoading(null);
    }

    @Override
    public void onSuccess(String apiMessage) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    public void onThrowable(Throwable throwable) {
        Log.w(getClass().getSimpleName(), "request failed", throwable);
    }
}
