/*
 * Routes the app's entry screen to its next screen. On every resume it reads the "apiKey" string
 * saved under "myPref" and opens the login screen when that key is empty or absent, otherwise the
 * main screen, then finishes itself. The skip button runs the same routing.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.airbnb.lottie.LottieAnimationView;

import pelvorio.de.tuishuibaoandroid.MainActivity;
import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

import unnamed.PreferenceUtils;

/**
 * 引导页
 */

public class FullScreenActivity extends BaseCompatActivity {

    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.btn_skip)
    Button btnSkip;
    @BindView(R.id.banner_layout)
    RelativeLayout bannerLayout;
    @BindView(R.id.cover)
    RelativeLayout cover;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;

    @Override
    protected void onResume() {
        super.onResume();
        // Routing runs on each resume, so the screen never stays up past its first resume.
        goToNextScreen();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fullscreen;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {

    }

    // 未保存apiKey时进入登录页，否则进入主页
    private void goToNextScreen() {
        // TextUtils.isEmpty treats both null (the default when the key is missing) and an empty
        // string as no saved key.
        if (TextUtils.isEmpty(PreferenceUtils.getString(this, "myPref", "apiKey", null))) {
            startActivity(NewLoginActivity.class);
        } else {
            startActivity(MainActivity.class);
        }
        // Finishing here keeps Back from the next screen from returning to this one.
        finish();
    }

    @OnClick(R.id.btn_skip)
    public void onClick() {
        goToNextScreen();
    }
}
