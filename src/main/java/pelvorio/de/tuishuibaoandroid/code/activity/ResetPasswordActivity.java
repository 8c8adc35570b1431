/*
 * Lets a signed-in user change the password by entering the old one and then the new one twice.
 * initContentView reads the stored user id. The save button runs changePassword, which checks the
 * three fields and passes them to the presenter, and onUserLoaded confirms the change and closes
 * the screen.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

import unnamed.ActivityModule4;
import unnamed.PreferenceUtils;
import unnamed.ResetPasswordPresenter;
import unnamed.UserComponent;
import unnamed.UserSingleView;

public class ResetPasswordActivity extends BaseMvpActivity<ResetPasswordPresenter> implements UserSingleView
{

    /**
     * Read from the "myPref" preferences under "userId"; -1 when nothing is stored.
     */
    private long userId;
    private final String tag = ResetPasswordActivity.class.getSimpleName();
    @BindView(R.id.password_old)
    EditText passwordOld;

    @BindView(R.id.password_new)
    EditText passwordNew;

    @BindView(R.id.password_change_check)
    EditText passwordChangeCheck;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState){
        userId = PreferenceUtils.getLong(this, "myPref", "userId", -1L);
    }

    @OnClick({
            R.id.left_icon,
            R.id.security_save_button
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.security_save_button:
                changePassword();
                break;
            case R.id.left_icon:
                finish();
                break;
        }
    }

    /**
     * Fields are trimmed first, so text made only of spaces counts as empty. The checks run in
     * order and stop at the first failure: each field must be non-empty, the new password must
     * equal its repeat, and its length must be between 8 and 30 inclusive. So 7 characters fail, 8
     * and 30 pass, and 31 fail.
     */
    private void changePassword(){
        String passwordOldString = passwordOld.getText().toString().trim();
        String passwordNewString = passwordNew.getText().toString().trim();
        String passwordCheckString = passwordChangeCheck.getText().toString().trim();
        if (TextUtils.isEmpty(passwordOldString)) {
            showToast(R.string.error_field_required);
            return;
        }
        if (TextUtils.isEmpty(passwordNewString)) {
            showToast(R.string.error_field_required);
            return;
        }
        if (TextUtils.isEmpty(passwordCheckString)) {
            showToast(R.string.error_field_required);
            return;
        }
        if (!passwordNewString.equals(passwordCheckString)) {
            showToast(R.string.error_password_identical);
            return;
        }
        if (!TextUtils.isEmpty(passwordNewString) && (passwordNewString.length() < 8 || passwordNewString.length() > 30)) {
            showToast(R.string.pwd_length_error);
            return;
        }
        // Reached only when every check passed; the old and new trimmed passwords go with the
        // stored id.
        mPresenter.updatePassword(userId,passwordOldString,passwordNewString,this);
    }

    @Override
    protected void injectComponent() {
        UserComponent.builder()
                .setAppComponent(getApplicationComponent())
                .setModule(new ActivityModule4())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void onUserLoaded(UserModel userModel)
    {
        showToast(R.string.change_password_successful);
        finish();
    }
}
