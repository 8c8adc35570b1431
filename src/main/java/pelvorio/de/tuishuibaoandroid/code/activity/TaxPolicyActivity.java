package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

/**
 * Static page of the tax refund policy, laid out by its layout.
 */
public class TaxPolicyActivity extends BaseCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tax_policy;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {

    }

    /**
     * The binding sends left_icon, right_subtext and kf here; only left_icon acts, closing the screen.
     */
    @OnClick({R.id.left_icon, R.id.right_subtext, R.id.kf})
    public void onClick(View view) {
        if (view.getId() == R.id.left_icon) {
            finish();
        }
    }
}
