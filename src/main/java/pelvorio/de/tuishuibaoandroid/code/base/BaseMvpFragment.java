/*
 * Splits its setup across the fragment lifecycle: onCreate runs injectComponent so that mPresenter
 * is ready before any view exists, onCreateView inflates and binds the layout, and onViewCreated
 * hands over to initContentView. After that, each lifecycle callback is passed on to the presenter
 * whenever one is set. The toast and start helpers work only while the fragment is attached to an
 * activity. Loading uses the host's dialog when the host is a BaseCompatActivity.
 */
package pelvorio.de.tuishuibaoandroid.code.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import unnamed.BaseActivityComponent;
import unnamed.ToastUtils;

/**
 * A fragment with a presenter. injectComponent sets mPresenter in onCreate; the view is inflated
 * from getLayoutId and bound, and initContentView runs once it exists. Loading is shown through
 * the host activity.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment implements BaseView {

    /**
     * Stays null if the component leaves it unset, which is why every lifecycle forward checks it
     * first.
     */
    protected P mPresenter;

    /**
     * Non-null from onCreateView until onDestroyView, which unbinds and clears it so bound fields
     * don't keep views of a destroyed layout.
     */
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initContentView(Bundle savedInstanceState);

    protected abstract void injectComponent();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectComponent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Unlike BaseCompatActivity there is no 0 case, so getLayoutId must name a real layout;
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned, so bound fields and the presenter set in onCreate
        // are both available.
        initContentView(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.pause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPresenter != null) {
            mPresenter.stop();
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog belongs to the host activity, so it is dismissed here, before the view goes,
        // instead of staying over whatever the activity shows next.
        hideLoading();
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    public BaseActivityComponent getApplicationComponent() {
        // getActivity() is null while detached, so this may only be called while attached, and the
        // cast needs an application extending BaseApplication.
        return ((BaseApplication) getActivity().getApplication()).getApplicationComponent();
    }

    public void showToast(int resId) {
        // getContext() is null once the fragment is detached, for example when a request ends
        // after the user has left, and the toast is then dropped.
        if (getContext() != null) {
            ToastUtils.showShortToast(getContext(), getString(resId));
        }
    }

    public void showToast(String message) {
        if (getContext() != null) {
            ToastUtils.showShortToast(getContext(), message);
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        // Built with the host activity as context, so like the other helpers it needs the fragment
        // attached.
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        FragmentActivity activity = getActivity();
        // A host that isn't a BaseCompatActivity, or no host at all (null fails instanceof), means
        // no loading indicator is shown.
        if (activity instanceof BaseCompatActivity) {
            ((BaseCompatActivity) activity).showLoading(null);
        }
    }

    @Override
    public void hideLoading() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseCompatActivity) {
            ((BaseCompatActivity) activity).hideLoading();
        }
    }

    @Override
    public void onSuccess(String apiMessage) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(String errorMessage) {
        // Goes through showToast, which skips the message once detached.
        showToast(errorMessage);
    }

    @Override
    public void onThrowable(Throwable throwable) {
        Log.w(getClass().getSimpleName(), "request failed", throwable);
    }
}
