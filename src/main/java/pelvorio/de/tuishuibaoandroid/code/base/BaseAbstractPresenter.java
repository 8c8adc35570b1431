package pelvorio.de.tuishuibaoandroid.code.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.ToastUtils;

/**
 * Base of the presenters: holds the view set through setView and the application context
 * injected by BaseAbstractPresenter_MembersInjector.
 */
public abstract class BaseAbstractPresenter<V extends BaseView> implements BasePresenter<V> {

    protected V mView;

    protected Context mContext;

    @Override
    public void setView(V view) {
        mView = view;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
    }

    /**
     * True when the device has a connected network. Otherwise the user is told so, and the
     * presenter skips the request.
     */
    protected boolean checkNetWork() {
        ConnectivityManager manager =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return true;
        }
        ToastUtils.showShortToast(mContext, mContext.getString(R.string.exception_network));
        return false;
    }
}
