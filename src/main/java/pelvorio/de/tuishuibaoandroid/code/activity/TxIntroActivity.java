/*
 * Shows a fixed page drawn entirely by its layout, with no data or presenter; the back icon is its
 * only control.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

/**
 * Static page explaining withdrawals, opened from PayDetailActivity's right_subtext.
 */
public class TxIntroActivity extends BaseCompatActivity {

    @Override
    protected int getLayoutId() {
        // A nonzero id makes BaseCompatActivity set this layout and bind views; 0 would skip both.
        return R.layout.activity_tx_intro;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {

    }

    @OnClick(R.id.left_icon)
    public void onClick(View view) {
        finish();
    }
}
