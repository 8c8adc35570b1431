package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

/**
 * Static page of one message, laid out by its layout.
 */
public class MsgDetailActivity extends BaseCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_detail;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {

    }

    /**
     * The binding sends left_icon and right_subtext here; only left_icon acts, closing the screen.
     */
    @OnClick({R.id.left_icon, R.id.right_subtext})
    public void onClick(View view) {
        if (view.getId() == R.id.left_icon) {
            finish();
        }
    }
}
