/*
 * Changes the user's phone number in two steps: the user asks for a verification code, then
 * submits the number with that code. The presenter, given this view in injectComponent, calls back
 * through onVerificationLoaded, onSuccess, onConfirmCodeError, onUpdateFailed and onResponse.
 * onSuccess starts the final update, and onResponse stores the number and closes the screen. The
 * country prefix arrives as an RxBus event and is put in front of the number for each request. A
 * background thread drives a resend countdown through a main-thread Handler, and onDestroy stops
 * the subscription, the thread and pending messages.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.NationalityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;

import unnamed.UserComponent;
import unnamed.ActivityModule4;
import unnamed.VerificationPresenter;
import unnamed.TelephoneUpdateView;
import unnamed.EventCallback;
import unnamed.RxBus;
import unnamed.NationalityHolder;
import unnamed.PreferenceUtils;
import unnamed.StringUtils2;

public class UpdateTelephoneActivity extends BaseMvpActivity<VerificationPresenter> implements TelephoneUpdateView {

    private final String TAG = UpdateTelephoneActivity.class.getSimpleName();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_telephone;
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

    @BindView(R.id.country_code_text)
    TextView countryCodeText;
    @BindView(R.id.et_update_phone)
    EditText etUpdatePhone;
    @BindView(R.id.tv_test_code)
    TextView tvTestCode;
    @BindView(R.id.update_tel_confirm_code)
    EditText updateTelConfirmCode;

    /**
     * Kept so onDestroy can unsubscribe from the bus.
     */
    private Subscription subscription;
    private NationalityModel nationality;
    private Long userId;
    /**
     * Set by requestCode and by submitPhone; onSuccess and onResponse reuse the value from the
     * latest of these.
     */
    private String phone;

    @OnClick({R.id.btn_tel_confirm, R.id.tv_test_code, R.id.country_code_text, R.id.left_icon})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_tel_confirm:
                submitPhone();
                break;
            case R.id.tv_test_code:
                requestCode();
                break;
            case R.id.country_code_text:
                // The chosen nationality comes back later through the subscription made in
                // subscribeNationality.
                startActivity(NationalityActivity.class);
                break;
            case R.id.left_icon:
                finish();
                break;
        }
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setupPhoneInput();
        subscribeNationality();
    }

    private void setupPhoneInput() {
        userId = PreferenceUtils.getLong(getApplicationContext(), "myPref", "userId", 0L);
        etUpdatePhone.addTextChangedListener(new TextWatcher() {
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
                // Rewriting the text runs this callback once more, which then finds no spaces; for
                // example "151 234" becomes "151234" with the cursor at the end.
                if (!editable.toString().equals(trim)) {
                    etUpdatePhone.setText(trim);
                    etUpdatePhone.setSelection(trim.length());
                    showToast(R.string.trim_done);
                }
            }
        });
    }

    /**
     * Shows the phone prefix of the nationality picked in the nationality screen.
     */
    private void subscribeNationality() {
        subscription = RxBus.getInstance().observeType(NationalityHolder.class).subscribe(new EventCallback() {
            @Override
            public void onEvent(Object event) {
                // The cast matches the type passed to observeType above.
                handleNationality((NationalityHolder) event);
            }

            public void handleNationality(NationalityHolder holder) {
                nationality = holder.getNationality();
                countryCodeText.setText(nationality.getPhone());
            }
        });
    }

    /**
     * The format check applies only when the shown prefix is "+86"; any other prefix accepts any
     * non-empty number.
     */
    private void requestCode() {
        phone = etUpdatePhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.hint_please_phone);
        } else if (StringUtils2.equalsTrimmed("+86", countryCodeText.getText().toString())
                && !StringUtils2.isValidPhone(phone)) {
            showToast(R.string.error_phone_format);
        } else {
            // The prefix and number are joined with no separator, so "+86" and "123" give
            // "+86123".
            mPresenter.fetchVerification(countryCodeText.getText() + phone, this);
            // An unclickable label blocks a second request and a second thread until the -8
            // message makes it clickable again.
            tvTestCode.setClickable(false);
            String message = String.format(getResources().getString(R.string.resend_in), countdownSeconds);
            tvTestCode.setText(message);
            countdownThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Each pass posts a tick, sleeps one second, then decrements. Starting from
                    // 60, the label shows 60 down to 1 before the final -8 message resets it.
                    while (countdownSeconds > 0) {
                        countdownHandler.sendEmptyMessage(-9);
                        if (countdownSeconds <= 0) {
                            break;
                        }
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            // An interrupt, as sent from onDestroy, ends the thread without
                            // posting the -8 reset.
                            e.printStackTrace();
                            return;
                        }
                        countdownSeconds--;
                    }
                    countdownHandler.sendEmptyMessage(-8);
                }
            });
            countdownThread.start();
        }
    }

    /**
     * Sends the phone number and confirm code for checking; on success
     * the new number is saved for the user.
     */
    private void submitPhone() {
        phone = etUpdatePhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.hint_please_phone);
        } else if (StringUtils2.equalsTrimmed("+86", countryCodeText.getText().toString())
                && !StringUtils2.isValidPhone(phone)) {
            showToast(R.string.error_phone_format);
        } else {
            String confirmCode = updateTelConfirmCode.getText().toString();
            if (!TextUtils.isEmpty(confirmCode)) {
                mPresenter.submitVerification(countryCodeText.getText() + phone, confirmCode, this);
            } else {
                showToast(R.string.verification_code_is_empty);
            }
        }
    }

    @Override
    public void onVerificationLoaded(VerficationModel verification) {
        showToast(R.string.confirm_code_send_success);
        // The code from the reply fills the field only when the debug boolean resource is true and
        // a reply object is present.
        if (getResources().getBoolean(R.bool.debug) && verification != null) {
            updateTelConfirmCode.setText(verification.getVerificationCode());
        }
    }

    @Override
    public void onMessage(String message) {
        showToast(message);
    }

    @Override
    public void onConfirmCodeError(Throwable e) {
        showToast(R.string.confirm_code_wrong);
    }

    @Override
    public void onSuccess() {
        // Runs after the code is accepted; the joined number is sent with the user id, and its
        // reply reaches onResponse.
        mPresenter.fetchVerificationStatus(userId, countryCodeText.getText().toString() + phone, this);
        showToast(R.string.confirm_code_correct);
    }

    @Override
    public void onUpdateFailed(Throwable e) {
        showToast(R.string.confirm_phone_num_failed);
    }

    @Override
    public void onResponse(Response<ResponseBody> responseBodyResponse) {
        // Stores the number without its country prefix under the telephone key.
        PreferenceUtils.putString(UpdateTelephoneActivity.this, "myPref", "telephone", phone);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        // Passing null removes every queued tick and reset message, so none runs after the
        // activity is destroyed.
        countdownHandler.removeCallbacksAndMessages(null);
    }

    // countdown time
    private int countdownSeconds = 60;
    private Thread countdownThread;

    /**
     * Created with the activity, so it runs on the main thread. A -9 redraws the remaining
     * seconds; a -8 restores the label text, makes it clickable and resets the counter.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -9) {
                String message = String.format(getResources().getString(R.string.resend_code), String.valueOf(countdownSeconds));
                tvTestCode.setText(message);
            } else if (msg.what == -8) {
                tvTestCode.setText(R.string.get_confirm_code);
                tvTestCode.setClickable(true);
                countdownSeconds = 60;
            }
        }
    };

}
