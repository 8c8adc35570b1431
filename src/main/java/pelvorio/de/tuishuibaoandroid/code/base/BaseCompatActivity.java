package pelvorio.de.tuishuibaoandroid.code.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import pelvorio.de.tuishuibaoandroid.code.common.AppManager;

import unnamed.ToastUtils;

/**
 * Root of the app's activities: sets the layout from getLayoutId, binds the views, keeps the
 * activity on the AppManager stack while it lives, and offers the toast, loading and start
 * helpers the screens call.
 */
public abstract class BaseCompatActivity extends AppCompatActivity {

    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    /**
     * The layout resource of the screen; 0 means the screen sets no layout.
     */
    protected abstract int getLayoutId();

    /**
     * Runs at the end of onCreate, after the layout is set and the views are bound.
     */
    protected abstract void initContentView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
            unbinder = ButterKnife.bind(this);
        }
        beforeInitContentView();
        initContentView(savedInstanceState);
    }

    /**
     * Hook between view binding and initContentView; the MVP activities inject here.
     */
    void beforeInitContentView() {
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        AppManager.getAppManager().removeActivity(this);
    }

    public void showToast(int resId) {
        ToastUtils.showShortToast(this, getString(resId));
    }

    public void showToast(String message) {
        ToastUtils.showShortToast(this, message);
    }

    public void showMessage(String message) {
        ToastUtils.showLongToast(this, message);
    }

    public void showLoading(String message) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
