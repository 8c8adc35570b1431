/*
 * Collects a withdrawal amount and payout account for one payment way and hands them to
 * WithdrawPresenter. initContentView reads the extras into type and max and shows or hides the
 * bank, single-account and hint views for that way. A tap on tx runs checkAndConfirm, which
 * validates the input and asks for confirmation in a dialog before submit picks the presenter call
 * by type. The presenter answers through the WithdrawView callbacks: showWithdrawResult and
 * showAliPayResult end in the one-button notice whose dismissal closes the screen, while showError
 * only toasts and keeps the screen open.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions.RxPermissions;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CardInputEditText;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialogOneButton;
import pelvorio.de.tuishuibaoandroid.code.data.model.AliPayWithdrawBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.WithdrawModel;

import unnamed.ActivityModule4;
import unnamed.PayDetailBoolCallback;
import unnamed.PayDetailDialogNegativeListener;
import unnamed.PayDetailDialogPositiveListener;
import unnamed.PaymentComponentImpl;
import unnamed.PreferenceUtils;
import unnamed.RepositoryModule;
import unnamed.WithdrawPresenter;
import unnamed.WithdrawView;

/**
 * Withdraw form for one payment way. Started with the extras "type" (Constants.Payment), "max"
 * (the balance, the largest amount allowed) and, for WeChat, "account" (the openId). WeChat,
 * UnionPay and SEPA go to v1/withdraws, AliPay to aliPayRefund (the account is the phone number),
 * PayPal to paypal/payout.
 */
public class PayDetailActivity extends BaseMvpActivity<WithdrawPresenter> implements WithdrawView {

    @BindView(R.id.unionPay_account)
    CardInputEditText unionPayAccount;
    @BindView(R.id.money_value)
    EditText input;
    @BindView(R.id.balance)
    TextView tvBalance;
    @BindView(R.id.tx_way)
    TextView txWay;
    @BindView(R.id.tx_way_days)
    TextView tvPaymentTime;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.wx_layout)
    RelativeLayout wxlayout;
    @BindView(R.id.unionPay_layout)
    LinearLayout unionPaylayout;
    @BindView(R.id.right_subtext)
    TextView txIntro;
    @BindView(R.id.wx_account)
    EditText wxAccount;
    @BindView(R.id.label_money)
    TextView labelMoney;
    @BindView(R.id.tips)
    CheckBox tips;
    @BindView(R.id.tx_lable_layout)
    RelativeLayout txlableLayout;
    @BindView(R.id.support_bank)
    TextView support_bank;
    @BindView(R.id.withdraw_hint)
    TextView withdraw_hint;
    @BindView(R.id.label_enter_unionPay_account)
    TextView bankNumLab;
    @BindView(R.id.cardholder)
    EditText cardholder;
    @BindView(R.id.cardholder_layout)
    LinearLayout cardholderLayout;
    @BindView(R.id.ocr)
    ImageView ocr;
    @BindView(R.id.agricultural_bank_hint)
    TextView agriculturalBankHint;
    @BindView(R.id.real_time_withdraw_tv)
    TextView realTimeWithdrawHint;
    @BindView(R.id.union_pay_withdraw_tv)
    TextView unionPayWithdraw;

    /**
     * Null when the "type" extra is missing; paymentName and paymentTime then return "" and isBank
     * returns false.
     */
    private Constants.Payment type;
    /**
     * Defaults to 0 without the "max" extra, and because checkAndConfirm also rejects amounts of 0
     * or less, every amount is then refused.
     */
    private double max;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_detail;
    }

    @Override
    protected void injectComponent() {
        // Injection fills mPresenter; setView must follow it so the presenter can call back into
        // this screen.
        PaymentComponentImpl.builder()
                .setAppComponent(getApplicationComponent())
                .setBalanceModule(new RepositoryModule())
                .setUserModule(new ActivityModule4()).build()
                .inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        type = (Constants.Payment) getIntent().getSerializableExtra("type");
        max = getIntent().getDoubleExtra("max", 0);
        // Shown as Java prints a double, e.g. 12.5 as "12.5" and 0 as "0.0".
        tvBalance.setText(String.valueOf(max));
        txWay.setText(paymentName(type));
        tvPaymentTime.setText(paymentTime(type));
        boolean bank = isBank(type);
        // Bank payouts take a card number (or IBAN) and its holder; the others take one account.
        unionPaylayout.setVisibility(bank ? View.VISIBLE : View.GONE);
        cardholderLayout.setVisibility(bank ? View.VISIBLE : View.GONE);
        // The supported-bank list, the agricultural-bank hint and the UnionPay note appear only
        // for plain unionPay; the real-time hint below only for unionPayRealTime.
        support_bank.setVisibility(type == Constants.Payment.unionPay ? View.VISIBLE : View.GONE);
        agriculturalBankHint.setVisibility(type == Constants.Payment.unionPay ? View.VISIBLE : View.GONE);
        unionPayWithdraw.setVisibility(type == Constants.Payment.unionPay ? View.VISIBLE : View.GONE);
        realTimeWithdrawHint.setVisibility(type == Constants.Payment.unionPayRealTime ? View.VISIBLE : View.GONE);
        // Card scanning is offered for both UnionPay ways but not for SEPA.
        ocr.setVisibility(type == Constants.Payment.unionPay || type == Constants.Payment.unionPayRealTime
                ? View.VISIBLE : View.GONE);
        // This layout holds the single account field used by WeChat, AliPay and PayPal.
        wxlayout.setVisibility(bank ? View.GONE : View.VISIBLE);
        // An IBAN has letters, a card number only digits; AliPay takes a phone number, PayPal an e-mail.
        unionPayAccount.setInputType(type == Constants.Payment.SEPA
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS : InputType.TYPE_CLASS_NUMBER);
        wxAccount.setInputType(type == Constants.Payment.PayPal
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS : InputType.TYPE_CLASS_PHONE);
        if (type == Constants.Payment.wechat) {
            // The WeChat account is the openId handed over by the caller and is not edited.
            wxAccount.setText(getIntent().getStringExtra("account"));
            wxAccount.setEnabled(false);
        }
    }

    /**
     * The three ways that take a card number or IBAN plus a holder name; the result decides both
     * which fields are visible and which field checkAndConfirm reads.
     */
    private static boolean isBank(Constants.Payment type) {
        return type == Constants.Payment.unionPay || type == Constants.Payment.unionPayRealTime
                || type == Constants.Payment.SEPA;
    }

    /**
     * Display name of the way; any value other than the five cases listed, including PayPal, falls
     * to the default.
     */
    private static String paymentName(Constants.Payment type) {
        if (type == null) {
            return "";
        }
        switch (type) {
            case wechat:
                return "微信";
            case alipay:
                return "支付宝";
            case unionPay:
                return "银联";
            case unionPayRealTime:
                return "银联实时到账";
            case SEPA:
                return "SEPA";
            default:
                return "PayPal";
        }
    }

    /**
     * WeChat, UnionPay, SEPA and PayPal get their own payout time; AliPay and unionPayRealTime
     * fall to the default withdraw_now text.
     */
    private String paymentTime(Constants.Payment type) {
        if (type == null) {
            return "";
        }
        switch (type) {
            case wechat:
                return getString(R.string.withdraw_5_7);
            case unionPay:
                return getString(R.string.withdraw_3_10);
            case SEPA:
            case PayPal:
                return getString(R.string.withdraw_1_3);
            default:
                return getString(R.string.withdraw_now);
        }
    }

    @OnClick({R.id.right_subtext, R.id.ocr, R.id.left_icon, R.id.tx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.right_subtext:
                startActivity(TxIntroActivity.class);
                break;
            case R.id.ocr:
                // The camera answer comes back through PayDetailBoolCallback in
                // onPermissionResult.
                new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(PayDetailBoolCallback.create(this));
                break;
            case R.id.tx:
                checkAndConfirm();
                break;
        }
    }

    /**
     * The card reader is not part of this build: with the camera granted the number is still
     * typed in by hand.
     */
    public void onPermissionResult(Boolean granted) {
        if (granted) {
            showToast(R.string.exception_ocr);
        } else {
            showToast(R.string.exception_no_photo_permission);
        }
    }

    /**
     * Checks run in a fixed order and the first failure toasts and returns: the amount must parse,
     * be above 0 and not exceed max, then the account (and for bank ways the holder) must be
     * filled, then tips must be checked. With max 10, "abc" fails parsing, "0" fails the sign
     * check, "10.5" fails the balance check and "10" passes, since an amount equal to the balance
     * is allowed.
     */
    private void checkAndConfirm() {
        final double amount;
        try {
            // An empty field also throws NumberFormatException here, so it gets the same amount
            // message.
            amount = Double.parseDouble(input.getText().toString().trim());
        } catch (NumberFormatException e) {
            showToast("请输入正确的金额");
            return;
        }
        if (amount <= 0) {
            showToast("请输入正确的金额");
            return;
        }
        if (amount > max) {
            showToast("提现金额不能超过余额");
            return;
        }
        // The bank field is read without the spaces the card input shows; the holder name is read
        // for every way but required only for bank ways.
        final String account = isBank(type) ? unionPayAccount.getTextWithoutSpace() : wxAccount.getText().toString().trim();
        final String name = cardholder.getText().toString().trim();
        // For example a SEPA form with an IBAN but no holder is refused, while an AliPay form with
        // an empty holder passes.
        if (TextUtils.isEmpty(account) || (isBank(type) && TextUtils.isEmpty(name))) {
            showToast("请填写收款账户");
            return;
        }
        if (!tips.isChecked()) {
            showToast(R.string.should_check);
            return;
        }
        // The amount appears as Java prints a double, so an input of "10" shows as 10.0. The
        // positive button dismisses the dialog first and then submits with the values captured
        // above.
        new CustomDialog.Builder(this)
                .setMessage("确认提现 " + amount + " €?")
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    dialog.dismiss();
                    submit(amount, account, name);
                })
                .setNegativeButton(R.string.cancel, PayDetailDialogNegativeListener.getInstance())
                .create().show();
    }

    /**
     * AliPay sends the amount and phone number to aliPayWithdraw, PayPal sends the e-mail to
     * withdrawToBank, and WeChat, both UnionPay ways and SEPA go to withdraw with the type and
     * holder name.
     */
    private void submit(double amount, String account, String name) {
        switch (type) {
            case alipay:
                mPresenter.aliPayWithdraw(amount, account);
                break;
            case PayPal:
                mPresenter.withdrawToBank(amount, account);
                break;
            default:
                mPresenter.withdraw(amount, type, account, name, this);
                break;
        }
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void dismissNoticeDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Tells the user the withdrawal was accepted; closing the notice closes the screen.
     */
    private void showSubmittedNotice() {
        // The loading indicator is hidden before the notice appears.
        hideLoading();
        CustomDialogOneButton dialog = new CustomDialogOneButton.Builder(this)
                .setMessage("提现申请已提交")
                .setPositiveButton(R.string.confirm, PayDetailDialogPositiveListener.getInstance())
                .create();
        // However the dialog is dismissed, by its button or otherwise, this listener closes the
        // activity.
        dialog.setOnDismissListener(d -> finish());
        dialog.show();
    }

    @Override
    public void showWithdrawResult(WithdrawModel bean) {
        // Only the UnionPay ways save their card number; a SEPA IBAN is not stored.
        if (type == Constants.Payment.unionPay || type == Constants.Payment.unionPayRealTime) {
            // The payout page that PayActivity and SelectPaymentActivity open looks up this card.
            PreferenceUtils.putString(this, "myPref", "key_sp_unionpay_account", unionPayAccount.getTextWithoutSpace());
        }
        showSubmittedNotice();
    }

    @Override
    public void showAliPayResult(AliPayWithdrawBean bean) {
        showSubmittedNotice();
    }

    @Override
    public void showProgress() {
        showSubmittedNotice();
    }

    /**
     * The screen stays open with its input kept, so the user can try again.
     */
    @Override
    public void showError(Throwable error) {
        hideLoading();
        showToast("提现失败");
    }
}
