/*
 * Shows an agreement page in a WebView and keeps the user on this screen until confirming
 * succeeds. Pressing confirm asks the presenter for user info; onUserLoaded stores the user and
 * finishes, which is the only call in this class that closes the activity, while onTextResult
 * shows the presenter's message as a toast. The back key and the left icon both reach
 * onBackPressed, which only shows a toast.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.Tuishuibao;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

import unnamed.ActivityModule4;
import unnamed.UserComponent;
import unnamed.UserInfoPresenter;
import unnamed.UserPreferences;
import unnamed.UserTextView;

public class AgreementActivity extends BaseMvpActivity<UserInfoPresenter> implements View.OnClickListener, UserTextView {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.left_icon)
    ImageView leftIcon;

    @Override
    protected void injectComponent() {
        UserComponent.builder()
                .setAppComponent(getApplicationComponent())
                .setModule(new ActivityModule4())
                .build().inject(this);

        mPresenter.setView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setupWebView();

        bindClickListeners();
    }

    /**
     * 初始化webview 配置
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        WebSettings settings = webView.getSettings();
        //启用DOM Storage API
        settings.setDomStorageEnabled(true);
        //设置应用缓存的最大尺寸
        settings.setAppCacheMaxSize(8*1024*1024);
        // The cache, sized above at 8*1024*1024 = 8,388,608 bytes, is kept in this app's cache
        // directory.
        settings.setAppCachePath(getCacheDir().getPath());
        //启用或禁用WebView访问Content Provider的数据
        settings.setAllowContentAccess(true);
        //启用应用缓存
        settings.setAppCacheEnabled(true);
        //根据cache-control决定是否从网络上取数据
        // LOAD_CACHE_ONLY 只取缓存中的资源
        //LOAD_NO_CACHE 关闭缓存
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //是否支持缩放
        settings.setSupportZoom(true);
        //缩放到屏幕大小
        settings.setLoadWithOverviewMode(true);
        //支持viewport
        settings.setUseWideViewPort(true);
        //设置默认文本编码
        settings.setDefaultTextEncodingName("GBK");
        //是否自动加载图片
        settings.setLoadsImagesAutomatically(true);
        //设置WebView是否支持JavaScript
        settings.setJavaScriptEnabled(true);
        //单列布局
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //缩放到屏幕大小
        settings.setLoadWithOverviewMode(true);

        // Loads the agreement page from a fixed remote address.
        webView.loadUrl("https://www.refundapp.example/guideAV.html");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each link the page follows loads in this same WebView, and returning true marks
                // the load as handled here, so no outside browser opens.
                view.loadUrl(url);
                return true;
            }
        });
    }

    private void bindClickListeners() {
        confirm.setOnClickListener(this);
        leftIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both views share this listener, and the view id picks the action.
        switch (v.getId()) {
            case R.id.confirm:
                requestAgreement();
                break;
            case R.id.left_icon:
                // The left icon goes through onBackPressed, so it also shows the toast instead of
                // leaving.
                onBackPressed();
                break;
        }
    }

    private void requestAgreement() {
        // The presenter's answer reaches this screen only through the callbacks below.
        mPresenter.loadUserInfo();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never closes the activity; only onUserLoaded does.
        showToast(R.string.agreement_before_leave);
    }

    @Override
    public void onUserLoaded(UserModel user) {
        UserPreferences.save(Tuishuibao.getContext(), user);
        finish();
    }

    @Override
    public void onTextResult(String result) {
        showToast(result);
    }
}
