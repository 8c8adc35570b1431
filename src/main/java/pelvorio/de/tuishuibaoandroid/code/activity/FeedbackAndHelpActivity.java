/*
 * Help and feedback menu. Each handled button closes the screen, starts another activity, or opens
 * a web page in WebViewActivity with a fixed title. openWebPage is the shared path for both web
 * entries, and the mailing-instructions entry takes its address from stored preferences.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;

import unnamed.PreferenceUtils;

public class FeedbackAndHelpActivity extends BaseCompatActivity {

    /**
     * Fallback address for the mailing entry when the preference holds no value.
     */
    private String helpUrl = "http://pages.example/campaigns/help/index.html";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_and_help;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {

    }

    @OnClick({R.id.left_icon, R.id.contact_us, R.id.info, R.id.policy, R.id.post, R.id.wx, R.id.feedback, R.id.about})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.info:
                startActivity(TaxNoticeActivity.class);
                break;
            case R.id.policy:
                String url = "http://pages.example/campaigns/policy/index.html";
                openWebPage("德国退税政策", url);
                break;
            case R.id.post:
                String title = "邮寄说明";
                // Reads key express_url_by_country from the myPref preferences, and uses helpUrl
                // when it is absent.
                String url2 = PreferenceUtils.getString(getApplicationContext(), "myPref", "express_url_by_country", helpUrl);
                openWebPage(title, url2);
                break;
            case R.id.wx:
                startActivity(FollowWechatActivity.class);
                break;
            case R.id.feedback:
                startActivity(FeedbackActivity.class);
                break;
            case R.id.about:
                startActivity(AboutActivity.class);
                break;
        }
    }

    private void openWebPage(String title, String url) {

        Intent intent = new Intent(this, WebViewActivity.class);
        // The address and title travel as extras under the Constants.WebView keys.
        intent.putExtra(Constants.WebView.URL, url);
        intent.putExtra(Constants.WebView.TITLE, title);

        startActivity(intent);
    }
}
