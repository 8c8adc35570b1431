/*
 * Drives a sign-up screen that registers a user either by phone number and verification code or by
 * e-mail. Clicks are routed through onClick to switch mode, request a code, pick a country code on
 * another screen, or submit. submitRegist checks the form in a fixed order and passes the values
 * to the presenter, which answers through the VerificationView callbacks. After a code request, a
 * background thread counts countdownSeconds down and posts messages that messageHandler turns into
 * resend-label updates on the main thread. The country code text is filled from NationalityHolder
 * events on RxBus, and onDestroy stops the countdown, drops queued messages and ends that
 * subscription.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.io.EOFException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CheckBoxWithProtocolView;
import pelvorio.de.tuishuibaoandroid.code.data.model.NationalityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;
import pelvorio.de.tuishuibaoandroid.code.utils.AgreementViewStyleHelper;

import unnamed.ActivityModule4;
import unnamed.EmailValidator;
import unnamed.EventCallback;
import unnamed.RegistPresenter;
import unnamed.NationalityHolder;
import unnamed.RegistCheckedChangeListener;
import unnamed.RxBus;
import unnamed.StringUtils2;
import unnamed.UserComponent;
import unnamed.UserPreferences;
import unnamed.VerificationView;

public class RegistActivity extends BaseMvpActivity<RegistPresenter> implements VerificationView {

    @BindView(R.id.layout_country_code)
    RelativeLayout phoneView;
    @BindView(R.id.verify_code)
    TextView verifyCode;
    @BindView(R.id.by_phone)
    TextView byPhone;
    @BindView(R.id.by_email)
    TextView byEmail;
    @BindView(R.id.country_code_text)
    TextView countryCodeText;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_ok)
    EditText etokPwd;
    @BindView(R.id.et_auth_code)
    EditText etAuthCode;
    @BindView(R.id.cbAgreement)
    CheckBox cbAgreementView;
    @BindView(R.id.checkboxWithProtocol)
    CheckBoxWithProtocolView protocolView;
    @BindView(R.id.btn_tel_confirm)
    TextView regist;

    /**
     * Starts true, so submitRegist reads the phone and code fields until switchRegistWay(false)
     * selects e-mail mode.
     */
    private boolean isPhoneRegist = true;
    private Subscription nationalitySubscription;
    private NationalityModel nationality;

    /**
     * Shared by the countdown thread, which decrements it once per second, and the handler, which
     * formats it into the label and resets it to 60 on message -8.
     */
    private int countdownSeconds = 60;

    /**
     * Set in onDestroy so the countdown thread stops and the handler leaves the views alone.
     */
    private volatile boolean destroyed = false;

    // -9: countdown tick, -8: countdown finished
    private Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // A message can already be queued when the activity is destroyed, so this check keeps
            // the handler from touching views of a finished activity.
            if (destroyed) {
                return;
            }
            if (msg.what == -9) {
                // The value is read when the message is handled, not when it was posted, so the
                // label shows whatever count is current at that moment, e.g. 57.
                String countdownMsgWithTime = String.format(getResources().getString(R.string.resend_in), countdownSeconds);
                verifyCode.setText(countdownMsgWithTime);
            } else if (msg.what == -8) {
                verifyCode.setText(R.string.get_confirm_code);
                verifyCode.setClickable(true);
                // Resetting here, after the thread has stopped, lets the next code request start
                // again from 60.
                countdownSeconds = 60;
            }
        }
    };

    @Override
    protected void injectComponent() {
        // mPresenter is only set by component.inject, so setView has to come after it.
        UserComponent component = UserComponent.builder()
                .setAppComponent(getApplicationComponent())
                .setModule(new ActivityModule4())
                .build();
        component.inject(this);

        mPresenter.setView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // The box is cleared before initAgreement attaches its listener, so this call does not
        // reach onAgreementCheckedChanged.
        cbAgreementView.setChecked(false);
        subscribeNationalityEvent();
        initAgreement();
    }

    /**
     * Besides swapping the highlighted tab and the visible fields, both password fields are
     * emptied in either direction.
     */
    private void switchRegistWay(boolean toPhoneRegist) {
        isPhoneRegist = toPhoneRegist;
        if(toPhoneRegist) {
            byPhone.setTextColor(getResources().getColor(R.color.white));
            byEmail.setTextColor(getResources().getColor(R.color.regist_way_color));

            phoneView.setVisibility(View.VISIBLE);
            etEmail.setVisibility(View.GONE);
            etCode.setVisibility(View.VISIBLE);
            etPwd.setText(null);
            etokPwd.setText(null);
        } else {
            byPhone.setTextColor(getResources().getColor(R.color.regist_way_color));
            byEmail.setTextColor(getResources().getColor(R.color.white));

            phoneView.setVisibility(View.GONE);
            etEmail.setVisibility(View.VISIBLE);
            etCode.setVisibility(View.GONE);
            etPwd.setText(null);
            etokPwd.setText(null);
        }
        
    }

    private void submitRegist() {

        // The checks stop at the first failure with a single toast, in this order: agreement,
        // phone and code or e-mail, passwords, invite code.
        if(!cbAgreementView.isChecked()){
            showToast(R.string.should_check);
            return;
        }

    	String tel = null, code = null, email = null;
    	
    	if(isPhoneRegist) {
            tel = etPhone.getText().toString();
            code = etCode.getText().toString();
            if(TextUtils.isEmpty(tel)) {
                showToast(R.string.hint_please_phone);
                return;
            } else if(TextUtils.isEmpty(code)) {
                showToast(R.string.confirm_code_wrong);
                return;
            } else if (StringUtils2.equalsTrimmed("+86", countryCodeText.getText().toString()) && !StringUtils2.isValidPhone(tel)) {
                showToast(R.string.error_phone_format);
                return;
            }
    	} else {
            // The e-mail is trimmed before validation, while the phone number and code are used as
            // typed.
            email = etEmail.getText().toString().trim();
            if(TextUtils.isEmpty(email) || !EmailValidator.isValid(email)) {
                showToast(R.string.pls_check_email);
                return;
            }
    	}

        // Both passwords are trimmed, so edge spaces do not count toward the 8 to 30 length limit;
        // 7 characters fail, 8 and 30 pass, 31 fail.
        String pwd = etPwd.getText().toString().trim();
        String pwdok = etokPwd.getText().toString().trim();

        if(TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdok)) {
            showToast(R.string.error_field_required);
            return;
        } else if(!pwd.equals(pwdok)) {
            showToast(R.string.error_password_identical);
            return;
        } else if(!TextUtils.isEmpty(pwd) && (pwd.length() < 8 || pwd.length() > 30)) {
            showToast(R.string.pwd_length_error);
            return;
        }

        String inviteCode = etAuthCode.getText().toString().trim();

        if(StringUtils2.isBlank(inviteCode)) {
            showToast(R.string.auth_code_hint);
            return;
        }
        // In e-mail mode tel stays null and is passed on as null; in phone mode the country code
        // is prefixed, e.g. "+86" and "13800000000" become "+8613800000000".
        if(!TextUtils.isEmpty(tel)) {
            tel = countryCodeText.getText().toString() + tel;
        }

        // The outcome arrives later through onUserLoaded or onRegisterError.
        mPresenter.checkInviteCode(inviteCode,  tel, email, code, pwd);
    }

    private void sendVerifyCode() {

        // Applies the same phone checks as submitRegist, but neither the agreement nor the
        // passwords are needed to request a code.
        String tel = etPhone.getText().toString();

        if(TextUtils.isEmpty(tel)) {
            showToast(R.string.hint_please_phone);
            return;
        } else if (StringUtils2.equalsTrimmed("+86", countryCodeText.getText().toString()) && !StringUtils2.isValidPhone(tel)) {
            showToast(R.string.error_phone_format);
            return;
        }

        // The label is made unclickable right after the request, so further taps cannot start a
        // second countdown thread while this one runs.
        mPresenter.sendVerificationCode(countryCodeText.getText().toString() + tel, this);

        String countdownMsgWithTime = String.format(getResources().getString(R.string.resend_in), countdownSeconds);
        verifyCode.setText(countdownMsgWithTime);
        verifyCode.setClickable(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each pass posts a tick, sleeps a second and decrements. Starting from 60, ticks
                // show 60 down to 1, and -8 restores the label about 60 seconds later. On destroy
                // the loop ends early, and its final -8 is ignored by the handler.
                while (countdownSeconds > 0 && !destroyed) {
                    messageHandler.sendEmptyMessage(-9);
                    if (countdownSeconds <= 0) {
                        break;
                    }

                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    countdownSeconds--;
                }

                messageHandler.sendEmptyMessage(-8);
            }
        }).start();

    }

    @Override
    public void onUserLoaded(UserModel user) {
        // The user is stored before FillUserInfoActivity is started.
        UserPreferences.save(this, user);
        startActivity(FillUserInfoActivity.class);
    }

    @Override
    public void onRegisterError(Throwable e) {
        // Only HTTP 406 produces a message, the user-already-exists toast; every other error ends
        // silently.
        if (e instanceof HttpException) {
            if (406 == ((HttpException) e).code()) {
                showToast(R.string.user_already_exist);
            }
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onVerificationLoaded(VerficationModel model) {
        showToast(R.string.confirm_code_send_success);
    }

    @Override
    public void onVerificationError(Throwable e) {
        // An EOFException gets the same success toast as onVerificationLoaded; every other error
        // gets the failure toast.
        if (e instanceof EOFException) {
            showToast(R.string.confirm_code_send_success);
        } else {
            showToast(R.string.confirm_code_send_failed);
        }
    }

    private void subscribeNationalityEvent() {
        // Each NationalityHolder posted on the bus replaces nationality and sets the country code
        // text, which later prefixes the phone number in both submitRegist and sendVerifyCode.
        nationalitySubscription = RxBus.getInstance().observeType(NationalityHolder.class).subscribe(new EventCallback() {

            @Override
            public void onEvent(Object event) {
                onNationalityEvent((NationalityHolder) event);
            }

            public void onNationalityEvent(NationalityHolder holder) {
                nationality = holder.getNationality();
                countryCodeText.setText(nationality.getPhone());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The flag is set first so the countdown loop exits and late messages are ignored, and
        // removeCallbacksAndMessages(null) drops ticks already queued.
        destroyed = true;
        messageHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // The subscription is null if initContentView never ran.
        if(nationalitySubscription != null) {
            nationalitySubscription.unsubscribe();
        }
    }

    @OnClick({R.id.by_phone, R.id.by_email, R.id.country_code_text, R.id.verify_code, R.id.btn_tel_confirm, R.id.left_icon})
    public void onClick(View view) {

        switch (view.getId()) {
            // left_icon has no bound field; it is wired for clicks only.
            case R.id.left_icon:
                finish();
                break;
            case R.id.by_phone:
                switchRegistWay(true);
                break;
            case R.id.by_email:
                switchRegistWay(false);
                break;
            case R.id.verify_code:
                sendVerifyCode();
                break;
            case R.id.country_code_text:
                startActivity(NationalityActivity.class);
                break;
            case R.id.btn_tel_confirm:
                submitRegist();
                break;
            default:
                break;
        }
    }

    // Changing the phone number or e-mail clears the entered password
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = {R.id.et_phone, R.id.et_email})
    void afterTextChanged(Editable s) {
        // Only etPwd is cleared here; the confirmation field keeps its text, so the two no longer
        // match until both are re-entered.
        etPwd.setText(null);
    }

    private void initAgreement() {

        // The agreement text is built as HTML from the regist_license string with the terms link
        // inserted, then styled with two colours.
        protocolView.setTvAgreementContent(Html.fromHtml(getString(R.string.regist_license, "https://www.refundservice.example/application/terms")));
        AgreementViewStyleHelper.applyStyle(this, ContextCompat.getColor(getApplicationContext(), R.color.B2), ContextCompat.getColor(this.getApplicationContext(), R.color.transform_bg), protocolView.getTvAgreementContent());
        cbAgreementView.setOnCheckedChangeListener(RegistCheckedChangeListener.create(this));

    }

    /**
     * Enables the submit button only while the agreement box is checked; submitRegist still checks
     * the box again before validating.
     */
    public void onAgreementCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        regist.setEnabled(isChecked);
    }
}
