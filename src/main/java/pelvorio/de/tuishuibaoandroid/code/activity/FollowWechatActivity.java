/*
 * Static screen showing the activity_follow_wechat layout; its only action is the back icon, which
 * finishes the activity.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

public class FollowWechatActivity extends BaseCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow_wechat;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {

    }

    @OnClick(R.id.left_icon)
    public void onClick(View view) {
        finish();
    }
}
