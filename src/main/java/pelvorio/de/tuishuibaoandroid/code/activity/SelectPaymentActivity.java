/*
 * Shows the withdrawal methods and sends the user to PayDetailActivity for the chosen one. On
 * start it reads the balance from the intent and asks the presenter for the user's passport record
 * and for two rates. Until the fresh rates arrive, each method's sub-text is filled from rates
 * cached in preferences. setViewData stores each rate, caches it again and redraws the texts; for
 * the passport it sets passportVerified from the status and shows a verification dialog when that
 * is false. Method clicks go through startPayment, which requires a verified passport and a
 * non-zero balance, while the wechat detail screen is opened only from the getTokenSuccess
 * callback.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import java.math.BigDecimal;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.callback.OpenIdCallback;
import pelvorio.de.tuishuibaoandroid.code.common.widget.SetttingItem;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;
import pelvorio.de.tuishuibaoandroid.code.common.widget.VerifyDialog;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.RateModel;

import unnamed.PaymentComponentImpl;
import unnamed.RepositoryModule;
import unnamed.ActivityModule4;
import unnamed.SelectPaymentPresenter;
import unnamed.ViewDataView;
import unnamed.AppUtils;
import unnamed.PreferenceUtils;

public class SelectPaymentActivity extends BaseMvpActivity<SelectPaymentPresenter> implements ViewDataView, OpenIdCallback {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.unionPay)
    SetttingItem unionPay;
    @BindView(R.id.unionPayRealTime)
    SetttingItem unionPayRealTime;
    @BindView(R.id.wx)
    SetttingItem wx;
    @BindView(R.id.sepaPay)
    SetttingItem sepaPay;
    @BindView(R.id.aliPay)
    SetttingItem aliPay;
    @BindView(R.id.payPalPay)
    SetttingItem paypalPay;

    /**
     * Balance from the "balance" extra, 0 when absent. startPayment refuses exactly zero and
     * passes the balance on as the upper limit.
     */
    private double balance;

    /**
     * Type keys under which presenter results arrive in setViewData. Being final String constants
     * lets them serve as switch cases.
     */
    public final String passPortType = "pass_port";

    boolean passportChecked = false;
    /**
     * Starts false, so every payment is blocked until a passport with approved status is reported.
     */
    boolean passportVerified = false;
    private ImageModel passportImage;
    public final String tonghuiType = "tonghui";
    public final String unionPayType = "unionPay";
    private RateModel tonghuiRate;
    private RateModel unionPayRate;

    @Override
    protected void injectComponent() {
        PaymentComponentImpl
                .builder()
                .setAppComponent(getApplicationComponent())
                .setBalanceModule(new RepositoryModule())
                .setUserModule(new ActivityModule4())
                .build()
                .inject(this);
        // Runs after inject, because mPresenter is only set by the injection.
        mPresenter.setView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_payment;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        balance = getIntent().getDoubleExtra("balance", 0);
        // -1 means no stored user. The passport request is then skipped and passportVerified stays
        // false.
        userId = PreferenceUtils.getLong(this, "myPref", "userId", -1L);
        if (userId != -1L){
            mPresenter.getPassportForPayment(userId,this);
        }
        // Drawn first from cached values so the rows show a rate before the two getRate results
        // arrive.
        refreshRateTexts();
        mPresenter.getRate(tonghuiType, this);
        mPresenter.getRate(unionPayType, this);

    }

    private void refreshRateTexts() {
        String cachedTonghuiRate = PreferenceUtils.getString(this, "myPref", "key_sp_rate_tonghui", null);
        String cachedUnionRate = PreferenceUtils.getString(this, "myPref", "key_sp_rate_unionpay", null);
        String tonghuiRateText = cachedTonghuiRate;
        String unionRateText = cachedUnionRate;
        // A rate fetched in this session wins over the cached string. With neither, the row shows
        // the fetch-failed text.
        if (tonghuiRate != null)
            tonghuiRateText = String.valueOf(tonghuiRate.getRate());
        if (unionPayRate != null)
            unionRateText = String.valueOf(unionPayRate.getRate());

        String tonghuiSubText;
        if (!TextUtils.isEmpty(tonghuiRateText)) {
            tonghuiSubText = String.format(AppUtils.getString(this, (R.string.cur_rate)), tonghuiRateText);
        } else {
            tonghuiSubText = AppUtils.getString(this, R.string.cur_rate_get_fail);
        }

        String unionSubText;
        if (!TextUtils.isEmpty(unionRateText)) {
            unionSubText = String.format(AppUtils.getString(this, (R.string.cur_rate)), unionRateText);
        } else {
            unionSubText = AppUtils.getString(this, R.string.cur_rate_get_fail);
        }
        int size = 12; // 小文字大小

        // The tonghui rate feeds the aliPay and wx rows and the unionPay rate feeds both union
        // rows. SEPA and PayPal show the euro settlement text instead of a rate.
        aliPay.setSubText(buildSubText(AppUtils.getString(this, R.string.withdraw_now), tonghuiSubText), 12);
        unionPay.setSubText(buildSubText(AppUtils.getString(this, R.string.withdraw_3_10), unionSubText), 12);
        wx.setSubText(buildSubText(AppUtils.getString(this, R.string.withdraw_5_7), tonghuiSubText), 12);
        sepaPay.setSubText(buildSubText(AppUtils.getString(this, R.string.withdraw_1_3),
                AppUtils.getString(this, R.string.settlement_with_euro)), size);
        unionPayRealTime.setSubText(buildSubText(AppUtils.getString(this, R.string.withdraw_now), unionSubText), 12);
        paypalPay.setSubText(buildSubText(AppUtils.getString(this, R.string.withdraw_1_3),
                AppUtils.getString(this, R.string.settlement_with_euro)), size);
    }

    private SpannableString buildSubText(String str1, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str1).append("\n").append(str2);
        SpannableString spannableString = new SpannableString(sb.toString());
        // Colors from the end of str1 to the end of the text, so the newline and the whole second
        // line take C10 while str1 keeps its default color. Example: "ab" and "cd" give "ab\ncd"
        // with the span over indices 2 to 5.
        spannableString.setSpan(new ForegroundColorSpan(AppUtils.getColor(this, R.color.C10)), str1.length(), sb.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Both buttons only dismiss the dialog; it changes no state here.
     */
    private void showVerifyDialog() {
        VerifyDialog.Builder builder = new VerifyDialog.Builder(this);
        builder.setVerifyButton(
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }
        );
        builder.setCloseButton(
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }

        );
        builder.create();
        builder.show();
    }

    @Override
    public void setViewData(String type, Object data) {
        // Null results of any type are dropped, leaving earlier rate or passport state in place.
        if (data == null)
            return;
        switch (type) {
            case tonghuiType: {
                tonghuiRate = ((RateModel) data);
                // Caching the rate lets the next visit show it at once through refreshRateTexts.
                PreferenceUtils.putString(this, "myPref", "key_sp_rate_tonghui", String.valueOf(tonghuiRate.getRate()));
                refreshRateTexts();
                break;
            }
            case unionPayType: {
                unionPayRate = ((RateModel) data);
                PreferenceUtils.putString(this, "myPref", "key_sp_rate_unionpay", String.valueOf(unionPayRate.getRate()));
                refreshRateTexts();
                break;
            }

            case passPortType: {
                if (data == null) {
                    passportVerified = false;
                    showVerifyDialog();
                } else {
                    passportImage = (ImageModel) data;
                    // An empty URL counts as no passport uploaded.
                    if (TextUtils.isEmpty(passportImage.getUrl())){
                        passportVerified = false;
                        showVerifyDialog();
                    }else{
                        // Statuses other than approved, disapproved and notViewed leave
                        // passportVerified at its previous value.
                        switch (passportImage.getStatus()) {
                            case approved:
                                passportVerified = true;
                                break;
                            case disapproved:
                                passportVerified = false;
                                break;
                            case notViewed:
                                passportVerified = false;
                                break;
                            default:
                                break;
                        }
                        if (!passportVerified)
                            showVerifyDialog();
                    }
                }
                break;
            }
        }
    }

    private void startPayment(Constants.Payment payment) {
        if (!passportVerified) {
            showToast(R.string.pls_upload_passport);
            return;
        }
        // Only an exact zero is refused; any other value, negative included, goes on.
        if (new BigDecimal(balance).compareTo(BigDecimal.ZERO) == 0){
            showToast(R.string.balance_above_0);
            return;
        }
        // The wechat case opens nothing here.
        switch (payment) {
            case wechat:
                break;
            default:
                Intent intent = new Intent(this, PayDetailActivity.class);
                // Rounds to two decimals with ties toward zero, then parses back to a double.
                // Example: 2.125, which is exact in binary, becomes 2.12.
                intent.putExtra("max", Double.parseDouble(new BigDecimal(balance).setScale(2, BigDecimal.ROUND_HALF_DOWN).toString()));
                intent.putExtra("type",payment);
                startActivity(intent);
                break;
        }
    }

    @OnClick({R.id.wx, R.id.into_account_search, R.id.aliPay, R.id.unionPay,
            R.id.unionPayRealTime, R.id.sepaPay, R.id.payPalPay, R.id.left_icon})
    public void onClick(View view) {
        // Only the account search branch builds an intent here. The payment branches start their
        // own activity inside startPayment.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.wx: {
                startPayment(Constants.Payment.wechat);
                break;
            }
            case R.id.into_account_search: {
                String url;
                String account = getUnionPayAccount();
                intent = new Intent(this, WebViewActivity.class);
                // Without a stored union pay account, the page opens without the cardNumber query
                // parameter.
                if (account == null) {
                    url = "https://www.refund-portal.example/upay/mobile/index.html";
                } else {
                    url = "https://www.refund-portal.example/upay/mobile/index.html" + "?cardNumber=" + account;
                }
                intent.putExtra("url", url);
                intent.putExtra("title", getResources().getString(R.string.into_account_search));
                break;
            }
            case R.id.aliPay: {
                startPayment(Constants.Payment.alipay);
                break;
            }
            case R.id.unionPay: {
                startPayment(Constants.Payment.unionPay);
                break;
            }
            case R.id.unionPayRealTime: {
                startPayment(Constants.Payment.unionPayRealTime);
                break;
            }
            case R.id.sepaPay: {
                startPayment(Constants.Payment.SEPA);
                break;
            }
            case R.id.payPalPay: {
                startPayment(Constants.Payment.PayPal);
                break;
            }
            case R.id.left_icon: {
                finish();
                break;
            }
        }
        if (intent != null)
            startActivity(intent);
    }

    /**
     * Opens PayDetailActivity for wechat with the token as "account" and the same two-decimal
     * maximum as startPayment. It does not run the passport and balance checks.
     */
    @Override
    public void getTokenSuccess(String token) {
        hideLoading();
        Intent intent = new Intent(this, PayDetailActivity.class);
        intent.putExtra("type", Constants.Payment.wechat);
        intent.putExtra("account",token);
        intent.putExtra("max", Double.parseDouble(new BigDecimal(balance).setScale(2, BigDecimal.ROUND_HALF_DOWN).toString()));
        startActivity(intent);
    }

    /**
     * Set in initContentView from "userId" in "myPref"; -1 marks that no user is stored.
     */
    private Long userId;



    /**
     * Returns null when no account has been saved under key_sp_unionpay_account.
     */
    private String getUnionPayAccount() {
        String unionPayAccount = PreferenceUtils.getString(this, "myPref",
                "key_sp_unionpay_account", null);
        return unionPayAccount;
    }


}
