/*
 * Lets the user reset a forgotten password either by phone or by email, and switchMode toggles
 * between the two forms. In phone mode the user first requests a code through the presenter, which
 * also starts a 60-second background countdown that posts ticks to countdownHandler. The confirm
 * button then submits phone and code, and onSuccess goes on to resetByPhone to send the new
 * password. In email mode the confirm button checks the address and passes it to the presenter. A
 * country-code picker updates countryCodeText through an RxBus subscription, and onDestroy stops
 * the countdown and ends that subscription.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.EOFException;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.NationalityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;

import unnamed.ActivityModule4;
import unnamed.ResetPresenter;
import unnamed.EmailValidator;
import unnamed.EventCallback;
import unnamed.NationalityHolder;
import unnamed.RxBus;
import unnamed.StringUtils2;
import unnamed.UserComponent;
import unnamed.VerificationUserView;

public class ResetActivity extends BaseMvpActivity<ResetPresenter> implements VerificationUserView {

    /**
     * Decides what the shared confirm button does: the phone-code check when true, the email reset
     * when false. Only switchMode changes it.
     */
    private boolean phoneMode = true;
    /**
     * Kept so onDestroy can unsubscribe from the nationality events.
     */
    private Subscription subscription;
    /**
     * Last nationality received from the bus; its phone prefix is the text countryCodeText shows.
     */
    private NationalityModel nationality;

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

    /**
     * Seconds left before a new code can be requested. The worker thread decrements it, the
     * handler reads it for the label, and the finish message restores it to 60 for the next
     * request.
     */
    private int countdown = 60;

    /**
     * Set in onDestroy so the countdown thread stops and the handler leaves the views alone.
     */
    private volatile boolean destroyed = false;

    // -9: countdown tick, -8: countdown finished
    private Handler countdownHandler = new Handler(){
        // The handler is built without a Looper argument, so it is tied to the thread that creates
        // the activity. These messages therefore run on the main thread and may touch the views
        // even though the countdown thread sends them.
        @Override
        public void handleMessage(Message msg) {
            // After onDestroy, any message still queued is dropped here, including the final
            // finish message from a worker that is still running, so no view of a destroyed
            // activity is updated.
            if (destroyed) {
                return;
            }
            if (msg.what == -9) {
                // Uses the countdown value current when the message is handled; resend_in must
                // hold one integer placeholder.
                String verificaionCode = String.format(getResources().getString(R.string.resend_in),countdown);
                verifyCode.setText(verificaionCode);
            } else if (msg.what == -8) {
                verifyCode.setText(R.string.get_confirm_code);
                // Makes the label tappable again; sendVerifyCode turns this off while the
                // countdown runs, so taps cannot start a second worker thread.
                verifyCode.setClickable(true);
                countdown = 60;
            }
        }
    };

    @Override
    protected void injectComponent() {
        // The presenter exists in mPresenter only after inject, so setView must come after it.
        UserComponent.builder()
                .setAppComponent(getApplicationComponent())
                .setModule(new ActivityModule4())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState){
        // Subscribing here lets the picker opened from country_code_text report its choice back
        // while this screen is alive.
        subscribeNationalityEvent();
    }


    //change country code when country is switched
    private void subscribeNationalityEvent(){
        // Each NationalityHolder posted on the bus replaces nationality and updates the shown
        // prefix. That prefix text is what later requests put in front of the phone number.
        subscription = RxBus.getInstance().observeType(NationalityHolder.class)
                .subscribe(new EventCallback()
                {
                    @Override
                    public void onEvent(Object event)
                    {
                        NationalityHolder holder = (NationalityHolder) event;
                        onNationality(holder);
                    }

                    public void onNationality(NationalityHolder nationalityHolder)
                    {
                        nationality = nationalityHolder.getNationality();
                        countryCodeText.setText(nationality.getPhone());
                    }
                });
    }

    @Override
    protected void onDestroy(){
        // The flag is set before the queue is cleared, so a tick the worker posts after
        // removeCallbacksAndMessages is still ignored. The worker also leaves its loop at its next
        // check of the flag.
        destroyed = true;
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Unsubscribing stops bus events from writing into countryCodeText after the activity is
        // gone.
        if(subscription != null)
            subscription.unsubscribe();
    }

    @OnClick({R.id.by_phone,
            R.id.by_email,
            R.id.country_code_text,
            R.id.btn_tel_confirm,
            R.id.verify_code,
            R.id.left_icon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.by_phone:
                switchMode(true);
                break;
            case R.id.by_email:
                switchMode(false);
                break;
            case R.id.country_code_text:
                startActivity(NationalityActivity.class);
                break;
            // The same button serves both modes, so phoneMode picks the flow.
            case R.id.btn_tel_confirm:
                if (phoneMode) {
                    confirmPhoneCode();
                } else {
                    resetByEmail();
                }
                break;
            case R.id.verify_code:
                sendVerifyCode();
                break;
            case R.id.left_icon:
                finish();
                break;
        }
    }

    /**
     * Phone mode shows the country-code row together with the code and password fields, and hides
     * the email field. Email mode shows only the email field. The chosen tab text turns white and
     * the other gets regist_way_color.
     */
    private void switchMode(boolean flag) {
        this.phoneMode = flag;
        if (flag) {
            byPhone.setTextColor(getResources().getColor(R.color.white));
            byEmail.setTextColor(getResources().getColor(R.color.regist_way_color));
            phoneView.setVisibility(View.VISIBLE);
            etEmail.setVisibility(View.GONE);
            etCode.setVisibility(View.VISIBLE);
            etPwd.setVisibility(View.VISIBLE);
        } else {
            byPhone.setTextColor(getResources().getColor(R.color.regist_way_color));
            byEmail.setTextColor(getResources().getColor(R.color.white));
            phoneView.setVisibility(View.GONE);
            etEmail.setVisibility(View.VISIBLE);
            etCode.setVisibility(View.GONE);
            etPwd.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after the code was accepted. The number sent is the prefix text followed by the digits
     * as typed, so "+49" and "123456" give "+49123456". The password is trimmed but the phone is
     * not. The number gets the extra isValidPhone check only when the prefix is "+86".
     */
    private void resetByPhone(){
        String phone = etPhone.getText().toString();
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.hint_please_phone);
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showToast(R.string.hint_please_password);
            return;
        }
        if (StringUtils2.equalsTrimmed("+86", countryCodeText.getText().toString())) {
            if (!StringUtils2.isValidPhone(phone)) {
                showToast(R.string.error_phone_format);
                return;
            } else {
                mPresenter.fetchUser(countryCodeText.getText().toString() + phone, pwd,this);
            }
        } else {
            mPresenter.fetchUser(countryCodeText.getText().toString() + phone, pwd, this);
        }
    }

    /**
     * The email flow needs no code or password. Success is reported in onResponse and failure in
     * onResetByEmailError.
     */
    private void resetByEmail(){
        String email = etEmail.getText().toString().trim();
        // An empty address and a badly formed one get the same message; the trimmed address is the
        // one sent.
        if (TextUtils.isEmpty(email) || !EmailValidator.isValid(email)) {
            showToast(R.string.pls_check_email);
            return;
        }
        mPresenter.downloadFile(email, this);
    }

    /**
     * Checks the phone the same way as resetByPhone, asks the presenter for a code for prefix plus
     * number, and then runs the countdown. The label text is set and made untappable at once,
     * before the first tick arrives.
     */
    private void sendVerifyCode() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.hint_please_phone);
            return;
        }
        if (StringUtils2.equalsTrimmed("+86", countryCodeText.getText().toString())) {
            if (!StringUtils2.isValidPhone(phone)) {
                showToast(R.string.error_phone_format);
                return;
            } else {
                mPresenter.requestVerificationCode(countryCodeText.getText().toString() + phone, this);

                String verificaionCode = String.format(getResources().getString(R.string.resend_in),countdown);
                verifyCode.setText(verificaionCode);
                verifyCode.setClickable(false);
                // Each pass posts a tick, sleeps one second and decrements. Starting from 60, it
                // posts 60 ticks over about 60 seconds, leaves once countdown reaches 0 or the
                // activity is destroyed, and then posts the finish message.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        while (countdown > 0 && !destroyed) {
                            countdownHandler.sendEmptyMessage(-9);
                            if (countdown > 0) {
                                try {
                                    Thread.sleep(1000L);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                break;
                            }
                            countdown--;
                        }
                        countdownHandler.sendEmptyMessage(-8);
                    }
                }).start();

            }
        } else {
            // Other prefixes skip the format check but make the same request and start the same
            // countdown.
            mPresenter.requestVerificationCode(countryCodeText.getText().toString() + phone, this);
            String verificaionCode = String.format(getResources().getString(R.string.resend_in),countdown);
            verifyCode.setText(verificaionCode);
            verifyCode.setClickable(false);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (countdown > 0 && !destroyed) {
                        countdownHandler.sendEmptyMessage(-9);
                        if (countdown > 0) {
                            try {
                                Thread.sleep(1000L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            break;
                        }
                        countdown--;
                    }
                    countdownHandler.sendEmptyMessage(-8);
                }
            }).start();
        }
    }

    /**
     * The code is required only after the phone passes its checks. The server's answer arrives in
     * onSuccess or onVerificationSubmitError.
     */
    private void confirmPhoneCode() {

        // Prefix plus phone and the code are sent exactly as typed; neither is trimmed.
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.hint_please_phone);
            return;
        }
        if (StringUtils2.equalsTrimmed("+86", countryCodeText.getText().toString())) {
            if (!StringUtils2.isValidPhone(phone)) {
                showToast(R.string.error_phone_format);
                return;
            } else {
                if (TextUtils.isEmpty(code)) {
                    showToast(R.string.confirm_code_wrong);
                    return;
                }
                mPresenter.submitRequest(countryCodeText.getText().toString() + phone,code,this);
            }
        } else {
            if (TextUtils.isEmpty(code)) {
                showToast(R.string.confirm_code_wrong);
                return;
            }
            mPresenter.submitRequest(countryCodeText.getText().toString() + phone,code,this);
        }
    }

    @Override
    public void onVerificationLoaded(VerficationModel verificationModel)
    {
        showToast(R.string.confirm_code_send_success);
        // in debug mode, directly set verification code in the edittext
        if(getResources().getBoolean(R.bool.debug) && verificationModel != null)
            etCode.setText(verificationModel.getVerificationCode());
    }

    @Override
    public void onVerificationError(Throwable e)
    {
        // An EOFException gets the same success message as a loaded result; every other error
        // shows the failure message.
        if(e instanceof EOFException)
            showToast(R.string.confirm_code_send_success);
        else
            showToast(R.string.confirm_code_send_failed);
    }

    @Override
    public void onVerificationSubmitError(Throwable e)
    {
        showToast(R.string.confirm_code_wrong);
    }

    @Override
    public void onSuccess()
    {
        // A successful code check leads straight into the password reset, so etPwd is read and
        // checked only at this point.
        resetByPhone();
    }

    @Override
    public void onResetByEmailError(Throwable e)
    {
        // For an HTTP error on a 401 reply, the body decides the message. If it contains the
        // localized email_already_binded text, that message is shown. An empty or unreadable body,
        // or any other text, gives confirm_email_failed, and so does any code other than 401. A
        // null exception message shows the network hint.
        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            String message = exception.getMessage();
            if (message == null) {
                showToast(R.string.send_confirm_email_failed_pls_check_wifi);
            }
            Response<?> mResponse = exception.response();
            if (mResponse.code() == 401) {
                try{
                    // The body is read once as text and searched for the string resource, so the
                    // server reply must contain that exact localized phrase to get the bound-email
                    // message.
                    String s = mResponse.errorBody().string();
                    if(TextUtils.isEmpty(s)){
                        showToast(R.string.confirm_email_failed);
                        return;
                    }
                    if(s.contains(getResources().getString(R.string.email_already_binded))){
                        showToast(R.string.email_already_binded);
                        return;
                    }else{
                        showToast(R.string.confirm_email_failed);
                        return;
                    }
                }catch (Exception expy){
                    showToast(R.string.confirm_email_failed);
                }
            } else {
                showToast(R.string.confirm_email_failed);
            }
        }
    }

    @Override
    public void onResetByTelephoneError(Throwable e)
    {
        showToast(R.string.reset_password_failed);
    }

    @Override
    public void onUserLoaded(UserModel userModel)
    {
        // The reset succeeded, so the screen confirms it and closes.
        showToast(R.string.reset_password_success);
        finish();
    }

    @Override
    public void onResponse(Response<ResponseBody> response)
    {
        // A non-2xx reply is wrapped in an HttpException so it takes the same path as a thrown
        // error, including the 401 body check.
        if (!response.isSuccessful()) {
            onResetByEmailError(new HttpException(response));
            return;
        }
        // The address is read from the field again for the message, so
        // validation_email_sent_pls_validate needs one string placeholder.
        String email = etEmail.getText().toString().trim();
        showToast(String.format(getResources().getString(R.string.validation_email_sent_pls_validate), email));
        finish();
    }

}
