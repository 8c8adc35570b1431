/*
 * Lets the user point the app at one of three fixed backend base URLs or at a typed one, then
 * opens the login screen. Each of the three labels shows the same URL that its click passes to
 * switchServer, so the text and the target match only while both literals agree. The custom entry
 * takes the trimmed EditText text as it is. The back icon only finishes the screen.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

import unnamed.ApiConfig;
import unnamed.DbManager;
import unnamed.PreferenceUtils;

public class ChangeServerActivity extends BaseCompatActivity {
    @BindView(R.id.qa)
    TextView tvQa;
    @BindView(R.id.cus)
    EditText cus;
    @BindView(R.id.dev)
    TextView tvDev;
    @BindView(R.id.rest)
    TextView tvRest;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_server;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // These literals repeat the ones in onViewClicked, so a change to one URL has to be made
        // in both places.
        tvQa.setText("https://qaapi.backend.example/rest/");
        tvDev.setText("https://devapi.backend.example/rest/");
        tvRest.setText("https://api.service.example/rest/");
    }

    @OnClick({R.id.left_icon, R.id.qa, R.id.dev, R.id.rest, R.id.change_cus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qa:
                switchServer("https://qaapi.backend.example/rest/");
                break;
            case R.id.dev:
                switchServer("https://devapi.backend.example/rest/");
                break;
            case R.id.rest:
                switchServer("https://api.service.example/rest/");
                break;

            case R.id.change_cus:
                switchServer(cus.getText().toString().trim());
                break;
            case R.id.left_icon:
                finish();
                break;
        }
    }

    /**
     * Order matters here. The environment changes first, then the stored preferences and the
     * database session are cleared and reset. The login screen opened last therefore starts with
     * no session left over from the previous server.
     */
    private void switchServer(String url) {
        ApiConfig.getInstance().setEnvironment(url);

        // 清除session缓存(SharedPreferences)
        PreferenceUtils.resetPreferences(this, "myPref");
        // 重置相关状态
        DbManager.getInstance(this).getSession().clear();
        DbManager.getInstance(this).getSession().reset();
        startActivity(NewLoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
