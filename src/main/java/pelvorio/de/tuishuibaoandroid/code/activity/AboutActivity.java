/*
 * Shows the about screen: the layout comes from getLayoutId, initContentView fills in the version
 * label once, and three bound views send their clicks to onClick. The back icon finishes the
 * activity. The privacy policy and data use entries each open WebViewActivity, passing a page
 * address and a localized title under the Constants.WebView extra keys.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;

/**
 * 关于页
 */

public class AboutActivity extends BaseCompatActivity {
    @BindView(R.id.version)
    TextView versionView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // app_verison is a format string, and the fixed version text is substituted into its
        // placeholder.
        versionView.setText(String.format(getResources().getString(R.string.app_verison), "1.0.0"));
    }

    @OnClick({R.id.left_icon, R.id.privacy_policy, R.id.data_use_agreement})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.privacy_policy:
                // Both document entries build the same intent: WebViewActivity reads the page from
                // the URL extra and the heading from the TITLE extra.
                intent = new Intent(AboutActivity.this, WebViewActivity.class);
                intent.putExtra(Constants.WebView.URL, "https://www.app-host.example/application/terms");
                intent.putExtra(Constants.WebView.TITLE, getString(R.string.privacy_policy));
                startActivity(intent);
                break;
            case R.id.data_use_agreement:
                intent = new Intent(AboutActivity.this, WebViewActivity.class);
                intent.putExtra(Constants.WebView.URL, "https://www.app-host.example/guideAV.html");
                intent.putExtra(Constants.WebView.TITLE, getString(R.string.data_use_agreement));
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
