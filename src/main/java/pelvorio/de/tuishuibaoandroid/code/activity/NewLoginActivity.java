/*
 * Entry screen with buttons to change server, log in or register; each button opens its own
 * activity. When the content is set up, it passes its own class to AppManager's killAll. Back
 * needs two presses within three seconds to leave: the first sets exitPending and shows a toast,
 * and a delayed task clears the flag later.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.AppManager;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

import unnamed.ActivityModule4;
import unnamed.LoginPresenter;
import unnamed.UserComponent;
import unnamed.UserInfoView;

public class NewLoginActivity extends BaseMvpActivity<LoginPresenter>
        implements UserInfoView {
    /**
     * Set by the first back press and cleared three seconds later by the posted runnable.
     */
    boolean exitPending = false;
    @BindView(R.id.tv_change_server)
    TextView tvChangeServer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_new;
    }

    @Override
    protected void injectComponent() {
        UserComponent
                .builder()
                .setAppComponent(getApplicationComponent())
                .setModule(new ActivityModule4())
                .build()
                .inject(this);
        // setView must follow inject, because mPresenter is only set by the component.
        mPresenter.setView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        AppManager.getAppManager().killAll(NewLoginActivity.class);
    }

    @OnClick({R.id.tv_change_server, R.id.login, R.id.regist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_change_server:
                startActivity(ChangeServerActivity.class);
                break;
            case R.id.login:
                startActivity(LoginActivity.class);
                break;
            case R.id.regist:
                startActivity(RegistActivity.class);
                break;
        }
    }

    @Override
    public void onUserLoaded(UserModel userModel) {

    }

    @Override
    public void onUserError(Throwable throwable) {

    }

    /**
     * A back press at 0 s shows the toast, and another at 2 s exits. If the second press comes at
     * 4 s, the flag has already been reset, so it only shows the toast again.
     */
    @Override
    public void onBackPressed() {
        if (exitPending) {
            super.onBackPressed();
        } else {
            exitPending = true;
            showToast(R.string.click_again_to_exit);
            // The Handler belongs to the thread that calls it, here the main thread, so the reset
            // runs there and never races with the read above.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 3000);
        }
    }
}
