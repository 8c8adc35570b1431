/*
 * Shows passport data recognised by an earlier scan and submits it, with an address and the
 * scanned page image, to certify the user. initContentView reads the recognition string array and
 * image path from the starting Intent, builds a PassportModel from them and fills the name and
 * number views. It then ties the confirm button's enabled state to the agreement checkbox. The
 * address dialog writes detailAddress, which submitCertification later reads together with the
 * model to build the multipart request sent through the injected ProfilePresenter. Success comes
 * back in onUserDetailLoaded and failure in onThrowable.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.HashMap;
import java.util.Timer;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pelvorio.de.tuishuibaoandroid.MainActivity;
import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.widget.AddressDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CheckBoxWithProtocolView;
import pelvorio.de.tuishuibaoandroid.code.data.model.PassportModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.code.utils.AgreementViewStyleHelper;

import unnamed.ActivityModule4;
import unnamed.CertificationSuccessEvent;
import unnamed.PreferenceUtils;
import unnamed.ProfilePresenter;
import unnamed.RequestParams;
import unnamed.RxBus;
import unnamed.StringUtils;
import unnamed.UserComponent;
import unnamed.UserDetailView;
import unnamed.UserPreferences;

/**
 * 新页面，用于填充证件信息
 */

public class CertificationActivity extends BaseMvpActivity<ProfilePresenter> implements UserDetailView {
    @BindView(R.id.pp_no_value)
    TextView mPassportNo;
    @BindView(R.id.pp_name_value)
    TextView mPassportName;
    @BindView(R.id.fill)
    TextView fill;
    @BindView(R.id.addres_value)
    TextView addressValue;
    @BindView(R.id.checkboxWithProtocol)
    CheckBoxWithProtocolView protocolView;
    @BindView(R.id.cbAgreement)
    CheckBox cbAgreementView;
    @BindView(R.id.comfirm)
    TextView comfirm;

    /**
     * Built in fillPassportInfo from the Intent's recognition result; submitCertification reads
     * single fields from it and also serialises the whole model to JSON for the extra part.
     */
    private PassportModel passportModel;
    private String[] recogResult;
    private String fullPagePath = "";
    /**
     * Holds a single space until the address dialog is confirmed, and that space is what the
     * address part carries if the user submits without opening the dialog; after a confirm it
     * holds whatever the dialog returned.
     */
    private String detailAddress = " ";
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    private long userId;
    private boolean agreementChecked = false;
    /**
     * Cancelled in onDestroy so the thread that java.util.Timer starts on construction does not
     * outlive the activity.
     */
    private Timer timer = new Timer();
    private String[][] certificateTypes = {{"机读码", "3000"}, {"护照", "13"}, {"二代身份证", "2"}, {"港澳通行证", "9"}, {"大陆居民往来台湾通行证", "11"}, {"签证", "12"}, {"新版港澳通行证", "22"}, {"中国驾照", "5"}, {"中国行驶证", "6"}, {"香港身份证", "1001"}, {"回乡证(正面)", "14"}, {"回乡证(背面)", "15",}, {"澳门身份证", "1005"}, {"台胞证", "10"}, {"新版台胞证(正面)", "25",}, {"新版台胞证(背面)", "26"}, {"台湾身份证(正面)", "1031"}, {"台湾身份证(背面)", "1032"}, {"全民健康保险卡", "1030"}, {"马来西亚身份证", "2001"}, {"新加坡身份证", "2004"}, {"新西兰驾照", "2003"}, {"加利福尼亚驾照", "2002"}};

    private int certificateTypeIndex = 0;
    public static int defaultIndex = -1;
    private String extraInfo = "";
    private String lastResult = "";
    private int sideCount = 2;
    private String[] mrzOptions = {"机读码(2*44)", "机读码(2*36)", "机读码(3*30)"};
    private String[] idSideOptions = {"身份证（正面）", "身份证（背面）"};
    private int selectedOption = -1;
    private String remark = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // The extras must be read before fillPassportInfo runs, because that method hands
        // recogResult straight to PassportModel.install.
        Intent start = getIntent();
        recogResult = start.getStringArrayExtra("recogResult");
        fullPagePath = start.getStringExtra("fullPagePath");
        fillPassportInfo();
        setupAgreement();
    }

    private void setupAgreement() {
        // The agreement text is HTML built from a string resource, with the terms address
        // substituted as its format argument.
        protocolView.setTvAgreementContent(Html.fromHtml(getString(R.string.regist_license, "https://www.taxrefund.example/application/terms")));
        AgreementViewStyleHelper.applyStyle(this, ContextCompat.getColor(getApplicationContext(), R.color.C10), ContextCompat.getColor(getApplicationContext(), R.color.common_bg), protocolView.getTvAgreementContent());    //设置checkBox文本样式
        // The confirm button follows the checkbox, so a submit click is only possible while the
        // agreement is ticked; the button's state before the first toggle comes from the layout.
        cbAgreementView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                comfirm.setEnabled(isChecked);
            }
        });
    }

    /**
     * 填充扫描的护照信息
     */
    private void fillPassportInfo() {
        passportModel = new PassportModel();
        passportModel.install(recogResult);
        mPassportNo.setText(passportModel.getPassportNumber());
        // The name view shows the English surname first, separated from the given name by a comma
        // and a space.
        mPassportName.setText(passportModel.getEnglishLastname() + ", " + passportModel.getEnglishFirstname());
    }

    /**
     * 提交认证信息
     */
    private void submitCertification() {
        // The domestic name is split after its first character: 张三 gives surname 张 and given name
        // 三. A null or empty domestic name makes this method throw before any request is built.
        String name = passportModel.getDomesticName();
        // The user id comes from the myPref preferences and falls back to 0 when none is stored.
        userId = PreferenceUtils.getLong(getApplicationContext(), "myPref", "userId", 0L);
        String extra = JSON.toJSONString(passportModel);
        String surname = name.substring(0, 1);
        String givenName = name.substring(1, name.length());
        RequestBody bodyEnglishFirstName = RequestParams.toTextBody(passportModel.getEnglishFirstname());
        RequestBody bodyEnglishLastName = RequestParams.toTextBody(passportModel.getEnglishLastname());
        RequestBody bodyChineseGivenName = RequestParams.toTextBody(givenName);
        RequestBody bodyChineseSurname = RequestParams.toTextBody(surname);
        RequestBody bodyNationality = RequestParams.toTextBody(passportModel.getIssueCountryCode());
        RequestBody bodyPassport = RequestParams.toTextBody(passportModel.getPassportNumber());
        RequestBody bodyAddress = RequestParams.toTextBody(detailAddress);
        RequestBody bodyExtraInfo = RequestParams.toTextBody(extra);
        // Each text part is keyed by the server field name; the map goes to the presenter together
        // with the image part.
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("firstname", bodyEnglishFirstName);
        params.put("lastname", bodyEnglishLastName);
        params.put("chinesename", bodyChineseGivenName);
        params.put("chineseLastname", bodyChineseSurname);
        params.put("nationality", bodyNationality);
        params.put("passport", bodyPassport);
        params.put("address", bodyAddress);
        params.put("extra", bodyExtraInfo);
        // Without a scanned page path no request is sent and the click has no visible effect; with
        // one, the file at that path becomes the img part.
        if (!TextUtils.isEmpty(fullPagePath)) {
            MultipartBody.Part imgBody = RequestParams.toFilePart("img", fullPagePath);
            mPresenter.uploadAvatar(userId, params, imgBody, this);
        }
    }

    /**
     * Clicks arrive through the generated binding: the address text and the placeholder both open
     * the same dialog, right_subtext asks for camera, storage and phone-state permissions, and
     * confirm submits.
     */
    @OnClick({R.id.left_icon, R.id.right_subtext, R.id.fill, R.id.addres_value, R.id.comfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.right_subtext:
                requestPermissions();
                break;
            case R.id.addres_value:
            case R.id.fill:
                showAddressDialog();
                break;
            case R.id.comfirm:
                submitCertification();
                break;
        }
    }

    @Override
    protected void injectComponent() {
        // inject must run first because it supplies mPresenter, which setView then links back to
        // this activity so results reach onUserDetailLoaded and onThrowable.
        UserComponent.builder()
                .setAppComponent(getApplicationComponent())
                .setModule(new ActivityModule4())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void onUserDetailLoaded(UserModel userModel) {
        // On success the returned user is cached before MainActivity starts, then
        // CertificationSuccessEvent is posted on the RxBus and this screen finishes.
        if (!StringUtils.isEmpty(userModel)) {
            UserPreferences.save(getApplicationContext(), userModel);
            showToast(R.string.certification_suc);
            startActivity(MainActivity.class);
            RxBus.getInstance().post(new CertificationSuccessEvent());
            finish();
        }
    }

    @Override
    public void onThrowable(Throwable throwable) {
        showToast(R.string.exception_post_fail);
    }

    public void showAddressDialog() {
        // The positive button's listener captures builder so it can read the entered address after
        // the dialog is dismissed.
        final AddressDialog.Builder builder = new AddressDialog.Builder(this);
        builder.setPositiveButton(new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                detailAddress = builder.getDetailAddress();
                // An empty result hides the address view and brings back the fill placeholder, and
                // either view reopens the dialog.
                if (TextUtils.isEmpty(detailAddress)) {
                    addressValue.setVisibility(View.GONE);
                    fill.setVisibility(View.VISIBLE);
                } else {
                    // The drawable resource id is formatted into the img tag as a decimal string
                    // and parsed back by the ImageGetter with Integer.valueOf, so the address text
                    // ends with the edit icon at its intrinsic size.
                    String contain = String.format("%1$s    <img src='%2$s'>", detailAddress, R.drawable.editaddress);
                    addressValue.setText(Html.fromHtml(contain, new Html.ImageGetter() {
                        @Override
                        public Drawable getDrawable(String source) {
                            int id = Integer.valueOf(source);
                            Drawable d = getResources().getDrawable(id);
                            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                            return d;
                        }
                    }, null));
                    addressValue.setVisibility(View.VISIBLE);
                    fill.setVisibility(View.GONE);
                }

            }
        });
        builder.create();
        builder.show();
    }

    /**
     * 获取相机权限
     */
    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one boolean here, true only when every requested permission is
        // granted; onOcrResult acts only on false.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .subscribe(granted -> onOcrResult(granted));
    }

    /**
     * Shows the OCR error toast when permission is refused; a grant triggers nothing further in
     * this class.
     */
    public void onOcrResult(Boolean success) {
        if (!success) {
            showToast(R.string.exception_ocr);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {

    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
