package pelvorio.de.tuishuibaoandroid.code.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.tbruyelle.rxpermissions.RxPermissions;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;

import unnamed.WebViewResultAction;

/**
 * Shows the web page given in the Constants.WebView.URL extra under the Constants.WebView.TITLE
 * title. Links stay in the view; a tel: link calls the number once CALL_PHONE is granted. Back
 * goes back through the page history first.
 */
public class WebViewActivity extends BaseCompatActivity {
    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        Intent start = getIntent();
        ((TextView) findViewById(R.id.title)).setText(start.getStringExtra(Constants.WebView.TITLE));
        findViewById(R.id.left_icon).setOnClickListener(v -> onBackPressed());
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {
                    Intent call = new Intent(Intent.ACTION_CALL, Uri.parse(url));
                    new RxPermissions(WebViewActivity.this).request(Manifest.permission.CALL_PHONE)
                            .subscribe(WebViewResultAction.create(WebViewActivity.this, call));
                    return true;
                }
                return false;
            }
        });
        String url = start.getStringExtra(Constants.WebView.URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * Result of the CALL_PHONE request for a tel: link: the call starts only when it was granted.
     */
    public void onResult(Intent intent, Boolean granted) {
        if (granted) {
            startActivity(intent);
        } else {
            showToast(R.string.exception_phone);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
