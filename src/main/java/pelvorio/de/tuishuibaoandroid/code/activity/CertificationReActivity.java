/*
 * Shows the stored user's pass number and name for re-certification. The right_subtext click opens
 * FillUserInfoActivity and finishes this screen, so back does not return here.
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

/**
 * 重新认证
 */

public class CertificationReActivity extends BaseCompatActivity {
    @BindView(R.id.pp_no_value)
    TextView mPassportNo;
    @BindView(R.id.pp_name_value)
    TextView mPassportName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification_re;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // Assumes a user is already cached; the name reads surname, comma, given name with no
        // space.
        UserModel userModel = UserPreferences.load(getApplicationContext());
        mPassportNo.setText(userModel.getPassID());
        mPassportName.setText(userModel.getLastname()+","+userModel.getFirstname());
    }

    @OnClick({R.id.left_icon, R.id.right_subtext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.right_subtext:
                // Finishing after the start removes this screen from the back stack.
                startActivity(FillUserInfoActivity.class);
                finish();
                break;
        }
    }
}
