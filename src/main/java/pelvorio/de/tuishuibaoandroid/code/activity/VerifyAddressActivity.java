/*
 * Shows the stored address and lets the user confirm it. The right-hand text sets RESULT_OK before
 * finishing, so a caller that started this screen for a result can tell it from the back icon,
 * which finishes without setting a result.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

import unnamed.UserPreferences;

public class VerifyAddressActivity extends BaseCompatActivity {

    @BindView(R.id.value)
    TextView value;

    @OnClick({R.id.left_icon, R.id.right_subtext})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.right_subtext:
                // The result has to be set before finish for the caller to receive it.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_address;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        UserModel userModel = UserPreferences.load(this);
        value.setText(userModel.getAddress());
    }
}
