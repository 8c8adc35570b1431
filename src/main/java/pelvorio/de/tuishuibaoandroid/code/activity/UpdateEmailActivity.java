/*
 * Lets the signed-in user enter a new email address and sends it to the server through the
 * injected presenter. injectComponent fills mPresenter and registers this activity as its view, so
 * it must run before any click reaches submitEmail. setupViews reads the stored user id and keeps
 * spaces out of the field. submitEmail validates the address and calls the presenter, which
 * replies through onResponse or onError. A successful reply saves the address in the myPref
 * preferences and shows a dialog whose button closes the screen.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;

import unnamed.UserComponent;
import unnamed.ActivityModule4;
import unnamed.ReceiptPresenter;
import unnamed.ErrorResponseView;
import unnamed.PreferenceUtils;
import unnamed.EmailValidator;

public class UpdateEmailActivity extends BaseMvpActivity<ReceiptPresenter> implements ErrorResponseView {

    /**
     * Read from preferences in setupViews; 0 when no id was stored.
     */
    private Long userId;
    /**
     * Holds the submitted address so onResponse saves the exact text that was sent, even if the
     * field changes meanwhile.
     */
    private String email;
    @BindView(R.id.et_email)
    EditText emailEditText;

    /**
     * Captured when the activity is built, so the dialog made in the response callback uses this
     * activity as its context.
     */
    private Context context = this;

    @OnClick({R.id.btn_email_confirm, R.id.left_icon})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_email_confirm:
                submitEmail();
                break;
            case R.id.left_icon:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_email;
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
    protected void initContentView(Bundle savedInstanceState) {
        setupViews();
    }

    /**
     * Loads the user id and strips any spaces typed into the email field.
     */
    private void setupViews() {
        userId = PreferenceUtils.getLong(getApplicationContext(), "myPref", "userId", 0L);
        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String tem = editable.toString();
                String trim = tem.replaceAll(" ", "");
                if (!editable.toString().equals(trim)) {
                    emailEditText.setText(trim);
                    emailEditText.setSelection(trim.length());
                    showToast(R.string.trim_done);
                }
            }
        });
    }

    /**
     * Validates the entered email and sends it to the server for binding.
     */
    private void submitEmail() {
        email = emailEditText.getText().toString();
        // Empty text is rejected before the validator runs, and nothing is sent until both checks
        // pass.
        if (TextUtils.isEmpty(email) || !EmailValidator.isValid(email)) {
            showToast(R.string.pls_enter_email_correctly);
        } else {
            showLoading();
            // This activity is passed as the callback that receives the server reply.
            mPresenter.fetchReceipt(userId, email, this);
        }
    }

    /**
     * A 400 response means the email is already in use; any other error status
     * shows that confirming failed; on success the email is stored and the user is told to confirm it.
     */
    @Override
    public void onResponse(Response<ResponseBody> responseBodyResponse) {
        // The 400 check must come first because a 400 is also unsuccessful; swapping the branches
        // would show the generic failure text instead.
        if (400 == responseBodyResponse.code()) {
            showToast(R.string.email_already_binded);
        } else if (!responseBodyResponse.isSuccessful()) {
            showToast(R.string.confirm_email_failed);
        } else {
            PreferenceUtils.putString(UpdateEmailActivity.this, "myPref", "email", email);
            String format_str = getResources().getString(R.string.validation_email_sent_pls_validate);
            // The resource is a format string with one slot, filled with the submitted address.
            String message = String.format(format_str, email);
            new AlertDialog.Builder(context)
                    .setTitle(getResources().getString(R.string.confirm_validation))
                    .setMessage(message)
                    .setPositiveButton(R.string.confirmed_by_email, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // The screen closes only from this button, so the user reads the
                            // message before leaving.
                            finish();
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
