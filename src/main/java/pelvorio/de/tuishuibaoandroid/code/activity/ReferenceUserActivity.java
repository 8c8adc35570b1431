/*
 * Lets a user set the person who referred them, either by scanning that person's QR code or by
 * entering a phone number or email, and shows the referee's name when one exists. initContentView
 * subscribes to nationality events and reads the user's id and phone from the myPref preferences.
 * If the intent says a referee exists, it shows that layout and asks the presenter for the user
 * info. Both entry paths can end in showNotEditableDialog, whose confirm button sends one of QR
 * id, email or phone to the presenter's updateUserInfo. Results return through the UserDualView
 * callbacks, and the bus subscription is released in onDestroy.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;
import pelvorio.de.tuishuibaoandroid.code.data.model.NationalityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

import unnamed.ActivityModule4;
import unnamed.CommonUtils;
import unnamed.EmailValidator;
import unnamed.EventCallback;
import unnamed.NationalityHolder;
import unnamed.PreferenceUtils;
import unnamed.ReferenceUserCallback;
import unnamed.RxBus;
import unnamed.UserComponent;
import unnamed.UserDualView;
import unnamed.ReferenceUserPresenter;

public class ReferenceUserActivity extends BaseMvpActivity<ReferenceUserPresenter>
        implements UserDualView {

    @BindView(R.id.layout_main_add_reference)
    LinearLayout mainLayout;
    @BindView(R.id.layout_reference_exist)
    RelativeLayout referenceExistLayout;
    @BindView(R.id.tv_refer_phone_number)
    ClearableEditText tvReferPhoneNumber;
    @BindView(R.id.tv_refer_email)
    ClearableEditText tvReferEmail;
    @BindView(R.id.country_code_text)
    TextView countryCodeText;
    @BindView(R.id.tv_refer_name)
    TextView tvReferName;

    private final String tag = ReferenceUserActivity.class.getSimpleName();

    private Long userId;
    private NationalityModel nationality;
    /**
     * Held so onDestroy can unsubscribe the nationality listener.
     */
    private Subscription busSubscription;
    private String phone;
    private String email;
    /**
     * Full stored phone; it is compared with the country code plus the typed number, so entering
     * one's own number shows a toast instead of the dialog.
     */
    private String ownPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reference_user;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // Subscribed first, so a NationalityHolder posted afterwards updates countryCodeText.
        subscribeEvents();
        userId = PreferenceUtils.getLong(this, "myPref", "userId", -1L);
        ownPhone = PreferenceUtils.getString(this, "myPref", "telephone", "");
        boolean hasReferenceUser = getIntent().getBooleanExtra("hasReferenceUser", false);

        if (hasReferenceUser) {
            referenceExistLayout.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
            mPresenter.loadUserInfo(userId, this);
        } else {
            referenceExistLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showNotEditableDialog(final String qrId, final String emailR, final String phoneR) {
        // The label comes from the first non-null argument: a fixed qrCode text for a scan,
        // otherwise the email or country code plus phone fields that saveReference stored, and
        // refInfo if all are null.
        String refereeCode = "refInfo";
        if (qrId != null) {
            refereeCode = "qrCode";
        } else if (emailR != null) {
            refereeCode = email;
        } else if (phoneR != null) {
            refereeCode = countryCodeText.getText() + phone;
        }
        String message = String.format(getResources().getString(R.string.referee_not_editable), refereeCode);
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // All three values are passed as given; each caller supplies one and
                        // leaves the other two null.
                        mPresenter.updateUserInfo(userId, qrId, emailR, phoneR, ReferenceUserActivity.this);
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 1001 is the request code that onCameraPermission uses when it starts the scanner.
            case 1001:
                if (resultCode == RESULT_OK) {
                    List<String> qrData = CommonUtils.parseQrData(data, this);
                    // A QR payload counts as a user code only when its first element is userId.
                    // Its second element is taken as that user's id, and comparing it as a string
                    // with the stored userId catches a scan of one's own code.
                    if (qrData != null && qrData.get(0).equalsIgnoreCase("userId")) {
                        String qrId = qrData.get(1);
                        if (String.valueOf(qrId).equalsIgnoreCase(String.valueOf(userId))) {
                            showToast(R.string.this_is_your_qr);
                        } else {
                            showNotEditableDialog(qrId, null, null);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * A non-empty phone always takes priority. The email is used only when the phone field is
     * empty and EmailValidator accepts it; otherwise nothing happens. For example, code +1 and
     * phone 5550100 are joined as +15550100 before the own-number check and the dialog.
     */
    private void saveReference() {
        phone = String.valueOf(tvReferPhoneNumber.getText());
        email = String.valueOf(tvReferEmail.getText());
        if (!TextUtils.isEmpty(phone)) {
            if ((countryCodeText.getText() + phone).equals(ownPhone)) {
                showToast(R.string.this_is_your_telephone);
            } else if (Patterns.PHONE.matcher(phone).matches()) {
                showNotEditableDialog(null, null, countryCodeText.getText() + phone);
            } else {
                showToast(R.string.invalid_phone_number_format);
            }
        } else if (!TextUtils.isEmpty(email) && EmailValidator.isValid(email)) {
            showNotEditableDialog(null, email, null);
        }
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
    public void onUserLoaded(UserModel data) {
        showToast(R.string.set_referee_successful);
    }

    @Override
    public void onUserError(Throwable e) {
        showToast(R.string.set_referee_failed);
    }

    @Override
    public void onRefereeLoaded(UserModel data) {
        // Null name parts count as empty, and the label is left unchanged when both are missing.
        String fullName = (data.getChineseLastname() == null ? "" : data.getChineseLastname()) + (data.getChinesename() == null ? "" : data.getChinesename());
        if (!TextUtils.isEmpty(fullName)) {
            tvReferName.setText(fullName);
        }
    }

    @Override
    public void onRefereeError(Throwable e) {

    }

    /**
     * One handler for the four bound views, dispatching on the clicked view's id.
     */
    @OnClick({R.id.left_icon, R.id.im_scan_add_reference, R.id.country_code_text, R.id.reference_user_save_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.country_code_text:
                startActivity(NationalityActivity.class);
                break;
            case R.id.im_scan_add_reference:
                scanQrCode();
                break;
            case R.id.reference_user_save_button:
                saveReference();
                break;

            case R.id.left_icon:
                finish();
                break;

            default:
                break;
        }
    }

    private void subscribeEvents() {
        busSubscription = RxBus.getInstance()
                .observeType(NationalityHolder.class)
                .subscribe(new EventCallback() {
                    @Override
                    public void onEvent(Object eventHolder) {
                        handleNationality((NationalityHolder) eventHolder);
                    }

                    // Replaces the shown country code with the selected nationality's getPhone
                    // value, which saveReference prepends to the typed number.
                    public void handleNationality(NationalityHolder holder) {
                        nationality = holder.getNationality();
                        countryCodeText.setText(nationality.getPhone());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // busSubscription is null only if subscribeEvents never ran.
        if (busSubscription != null) {
            busSubscription.unsubscribe();
        }
    }

    /**
     * The camera permission result goes to the subscriber that ReferenceUserCallback.create builds
     * with this activity.
     */
    private void scanQrCode() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(ReferenceUserCallback.create(this));
    }

    public void onCameraPermission(Boolean isGrant) {
        // Only a granted camera permission opens SimpleScannerActivity with request code 1001;
        // otherwise a toast reports the missing permission.
        if (isGrant) {
            Intent intent = new Intent(getApplicationContext(), SimpleScannerActivity.class);
            startActivityForResult(intent, 1001);
        } else {
            showToast(R.string.exception_no_photo_permission);
        }
    }

}
