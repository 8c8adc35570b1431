/*
 * Shows a fixed help page drawn entirely by its layout; BaseCompatActivity inflates it and binds
 * the back icon before initContentView runs.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

/**
 * Static help page about tax refunds, laid out by its layout.
 */
public class TaxHelpActivity extends BaseCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tax_help;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {

    }

    /**
     * Only left_icon is bound here, so every click closes the screen.
     */
    @OnClick(R.id.left_icon)
    public void onClick(View view) {
        finish();
    }
}
