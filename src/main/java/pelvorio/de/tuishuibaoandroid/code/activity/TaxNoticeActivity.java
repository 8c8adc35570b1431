/*
 * A notice screen with no setup of its own: the back icon closes it and the play control opens
 * VideoActivity.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

public class TaxNoticeActivity extends BaseCompatActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_tax_notice;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {

    }


    /**
     * right_subtext is routed here as well but has no case in the switch, so clicking it does
     * nothing.
     */
    @OnClick({R.id.left_icon, R.id.right_subtext, R.id.play})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.play:
                startActivity(VideoActivity.class);
                break;
        }
    }
}
