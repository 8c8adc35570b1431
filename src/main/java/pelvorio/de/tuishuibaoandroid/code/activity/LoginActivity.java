/*
 * Logs a user in through the injected presenter, either by country code plus phone number or by
 * email, each with a password. mPresenter is set only by the inject call in injectComponent, which
 * also hands the presenter this view for its callbacks. onUserLoaded saves the user and opens
 * either the profile-completion screen or the main screen. onUserError shows the failure and
 * clears the password. The country code arrives as a NationalityHolder event on RxBus; the
 * subscription starts when the content view is set up and ends in onDestroy.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import retrofit2.HttpException;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.MainActivity;
import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.NationalityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

import unnamed.ActivityModule4;
import unnamed.EmailValidator;
import unnamed.EventCallback;
import unnamed.LoginPresenter;
import unnamed.NationalityHolder;
import unnamed.RxBus;
import unnamed.StringUtils2;
import unnamed.UserComponent;
import unnamed.UserInfoView;
import unnamed.UserPreferences;

/**
 * 登录
 */

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements UserInfoView {
    private final String logTag = LoginActivity.class.getSimpleName();

    @BindView(R.id.by_phone)
    TextView byPhone;   //手机号登录
    @BindView(R.id.by_email)
    TextView byEmail;   //email邮箱登录
    @BindView(R.id.et_phone)
    EditText etPhone;   //手机号
    @BindView(R.id.et_email)
    EditText etEmail;   //邮箱
    @BindView(R.id.et_pwd)
    EditText etPwd;     //密码
    @BindView(R.id.layout_country_code)
    RelativeLayout phoneView;
    @BindView(R.id.country_code_text)
    TextView countryCodeText;

    /**
     * Updated by each country event, though only its phone code is read.
     */
    private NationalityModel selectedNationality;   //国籍

    private Subscription countrySubscription;

    /**
     * Chooses which login method the confirm button runs; switchLoginType is the only place that
     * changes it.
     */
    private boolean phoneMode = true;       //true为手机号登录，false为email邮箱登录
    private int countdownSeconds = 60;      //倒计时时间

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        //订阅选择的国家区号的事件
        subscribeCountryCode();
    }

    private void loginWithPhone() {
        String phone = etPhone.getText().toString();
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.hint_please_phone);
        } else if (TextUtils.isEmpty(pwd)) {
            showToast(R.string.hint_please_password);
        } else if (!StringUtils2.equalsTrimmed("+86", countryCodeText.getText().toString())
                || StringUtils2.isValidPhone(phone)) {
            // The login identifier is the code text joined directly to the number, with email
            // passed as null.
            mPresenter.login(countryCodeText.getText().toString() + phone, null, pwd, this);
        } else {
            showToast(R.string.error_phone_format);
        }
    }

    private void loginWithEmail() {
        String email = etEmail.getText().toString().trim();
        // The trimmed email is checked and sent; the phone argument is null on this path.
        if (TextUtils.isEmpty(email) || !EmailValidator.isValid(email)) {
            showToast(R.string.pls_check_email);
        } else {
            String pwd = etPwd.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                showToast(R.string.error_field_required);
            } else {
                mPresenter.login(null, email, pwd, this);
            }
        }
    }

    private void switchLoginType(boolean phoneMode) {
        this.phoneMode = phoneMode;
        if (this.phoneMode) {
            byPhone.setTextColor(getResources().getColor(R.color.white));
            byEmail.setTextColor(getResources().getColor(R.color.regist_way_color));
            phoneView.setVisibility(View.VISIBLE);
            etEmail.setVisibility(View.GONE);
            // The password is cleared on every switch, so a password typed for one method is never
            // submitted with the other.
            etPwd.setText(null);
        } else {
            byPhone.setTextColor(getResources().getColor(R.color.regist_way_color));
            byEmail.setTextColor(getResources().getColor(R.color.white));
            phoneView.setVisibility(View.GONE);
            etEmail.setVisibility(View.VISIBLE);
            etPwd.setText(null);
        }
    }

    @OnClick({R.id.left_icon, R.id.by_phone, R.id.by_email, R.id.forget_pwd, R.id.btn_tel_confirm, R.id.country_code_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.by_phone:     //手机登录
                switchLoginType(true);
                break;
            case R.id.by_email:     //Email邮箱登录
                switchLoginType(false);
                break;
            case R.id.forget_pwd:
                startActivity(ResetActivity.class);
                break;
            case R.id.btn_tel_confirm:  //登录
                // One confirm button serves both modes; phoneMode picks the path.
                if (phoneMode)
                    loginWithPhone();
                else
                    loginWithEmail();
                break;
            case R.id.country_code_text:
                startActivity(NationalityActivity.class);
        }
    }

    @Override
    protected void injectComponent() {
        UserComponent.builder()
                .setAppComponent(getApplicationComponent())
                .setModule(new ActivityModule4())
                .build().inject(this);
        // setView runs after inject because mPresenter exists only once the component has filled
        // it in.
        mPresenter.setView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onUserLoaded(UserModel user) {
        // The user goes to profile completion when flagged as first login or when last name, first
        // name or pass ID is empty; either way the user is saved before the next screen starts.
        if (user.isFirstBlood() || TextUtils.isEmpty(user.getLastname()) || TextUtils.isEmpty(user.getFirstname()) || TextUtils.isEmpty(user.getPassID())) {
            //如果检测到firstBlood为true， 或者姓名等信息为空，则保存用户信息并进行补全信息
            UserPreferences.save(getApplicationContext(), user);
            startActivity(new Intent(getApplicationContext(), FillUserInfoActivity.class));
        } else {
            //保存用户信息
            UserPreferences.save(getApplicationContext(), user);
            startActivity(MainActivity.class);
        }
        // Finishing removes the login screen, so Back from the next screen does not return here.
        finish();
    }

    @Override
    public void onUserError(Throwable error) {
        if (error instanceof HttpException) {
            HttpException e = (HttpException) error;
            // Status 401 shows a fixed message saying the username or password is wrong.
            if (e.code() == 401) {
                showMessage("用户名或密码错误");
            } else {
                // Other statuses show the code and the response message joined by a colon, for
                // example "500:" followed by that message.
                showMessage(e.code() + ":" + e.message());
            }
        } else {
            showMessage(error.getMessage());
        }
        // Every failure clears the password; this does not fire the watcher below, which listens
        // only to the phone and email fields.
        etPwd.setText(null);
    }

    @OnTextChanged(value = {R.id.et_phone, R.id.et_email}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        // Any edit to the phone or email field clears the password, so a password is never sent
        // with an identifier changed after it was typed.
        etPwd.setText(null);
    }

    private void subscribeCountryCode() {
        countrySubscription = RxBus.getInstance()
                .observeType(NationalityHolder.class)
                .subscribe(new EventCallback() {
                    @Override
                    public void onEvent(Object e) {
                        // The cast relies on observeType delivering only NationalityHolder events.
                        NationalityHolder holder = (NationalityHolder) e;
                        selectedNationality = holder.getNationality();
                        // The nationality's phone value becomes the code that loginWithPhone
                        // prefixes to the number.
                        countryCodeText.setText(selectedNationality.getPhone());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before subscribeCountryCode has run.
        if (countrySubscription != null) {
            countrySubscription.unsubscribe();
        }
    }
}
