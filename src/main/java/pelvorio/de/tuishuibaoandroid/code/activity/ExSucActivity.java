/*
 * Shows layout activity_exshop_step_three with two exits: back closes the screen, and check_order
 * opens ExShopHistoryActivity and then closes this one.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

public class ExSucActivity extends BaseCompatActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_exshop_step_three;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {

    }

    @OnClick({R.id.left_icon, R.id.check_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
            // finish after startActivity removes this screen from the back stack, so pressing back
            // in the history does not return here.
            case R.id.check_order:
                startActivity(ExShopHistoryActivity.class);
                finish();
                break;
        }
    }
}
