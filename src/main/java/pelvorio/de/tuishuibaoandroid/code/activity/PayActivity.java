/*
 * Shows the signed-in user's reward-point balance and locked balance, and routes taps to other
 * screens. Each onResume calls loadUserData, which asks the injected BalancePresenter for the
 * balance and, when a user id is stored, for the user's image. The presenter answers through the
 * BalanceImageView callbacks. onBalanceLoaded caches the BalanceModel that getTokenSuccess later
 * reads to cap the amount passed to PayDetailActivity. injectComponent must run before
 * loadUserData, since it supplies mPresenter and registers this activity as the presenter's view.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.math.BigDecimal;
import java.math.MathContext;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.callback.OpenIdCallback;
import pelvorio.de.tuishuibaoandroid.code.common.widget.VerifyDialog;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

import unnamed.ActivityModule4;
import unnamed.BalanceImageView;
import unnamed.BalancePresenter;
import unnamed.PaymentComponentImpl;
import unnamed.PreferenceUtils;
import unnamed.RepositoryModule;

public class PayActivity extends BaseMvpActivity<BalancePresenter> implements BalanceImageView, OpenIdCallback {

    /**
     * Re-read from preferences on every load; -1 means no user id is stored, and then no image
     * request is made.
     */
    private Long userId;
    /**
     * Last non-null balance from onBalanceLoaded; getTokenSuccess dereferences it, so a balance
     * must have loaded before that callback arrives.
     */
    private BalanceModel balanceModel;

    @BindView(R.id.label_balance) TextView balanceLabel;
    @BindView(R.id.label_locked_balance) TextView lockedBalanceLabel;
    @BindView(R.id.title) TextView titleLabel;
    @BindView(R.id.locked_balance) TextView tvLocakedBalance;
    @BindView(R.id.balance) TextView tvBalance;
    @BindView(R.id.tips) TextView tips;
    @BindView(R.id.tx) CardView tx;
    @BindView(R.id.into_account_search) TextView intoAccountSearch;
    @BindView(R.id.layout_locked_balance) RelativeLayout lockedBalanceLayout;
    @BindView(R.id.cashout) TextView cashout;

    /**
     * Set by onImageLoaded: true only for an approved image status, false for no image, an empty
     * URL, or an unviewed or disapproved status.
     */
    boolean approved = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }


    /**
     * One handler serves every bound click; the binding class attaches it to each listed id, and
     * the switch dispatches on the clicked view's id.
     */
    @OnClick({R.id.tx, R.id.left_icon, R.id.exshop,R.id.right_subtext, R.id.into_account_search})

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.into_account_search:

                String url = null;
                String accNum = getUnionPayAccount();
                Intent intent = new Intent(PayActivity.this, WebViewActivity.class);

                // When a UnionPay account number is stored, it is appended as the cardNumber query
                // parameter so the query page opens with that card; otherwise the bare page
                // address is used.
                if (accNum == null) {
                    url = "https://www.payportal.example/upay/mobile/index.html";
                } else {
                    url = "https://www.payportal.example/upay/mobile/index.html?cardNumber=" + accNum;
                }
                intent.putExtra("url", url);
                intent.putExtra("title", getResources().getString(R.string.into_account_search));

                startActivity(intent);
                break;
            case R.id.left_icon:
                finish();
                break;
            case R.id.tx:
                // The tx card shows the points rules rather than starting a withdrawal.
                showPointRule();

                break;
            case R.id.right_subtext:
                startActivity(TransactionActivity.class);
                break;
            case R.id.exshop:
                startActivity(ExShopActivity.class);
                break;
        }
    }

    /**
     * Returns null when nothing is stored under that key, which is what the into-account-search
     * branch tests to decide whether to add a card number.
     */
    private String getUnionPayAccount() {
        return PreferenceUtils.getString(this, "myPref", "key_sp_unionpay_account", null);
    }


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        initLabels();

    }

    /**
     * Relabels the generic balance layout for reward points and hides the into-account-search
     * entry.
     */
    private void initLabels(){
        titleLabel.setText(R.string.reward_point);
        balanceLabel.setText(R.string.reward_point);
        lockedBalanceLabel.setText(R.string.reward_point_locked);
        cashout.setText(R.string.points_rules);
        intoAccountSearch.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        // Loading here rather than only at creation refreshes the figures each time the user
        // returns from another screen.
        super.onResume();

        loadUserData();

    }

    @Override
    public void getTokenSuccess(String openId) {
        hideLoading();
        Intent intent = new Intent(PayActivity.this, PayDetailActivity.class);
        intent.putExtra("type", Constants.Payment.wechat);
        intent.putExtra("account", openId);
        // The balance is rounded to 2 decimals with HALF_DOWN, so an exact half goes down: 12.345
        // becomes 12.34, which is then turned into a double through its string form.
        intent.putExtra("max", Double.parseDouble(balanceModel.getBalance().setScale(2, BigDecimal.ROUND_HALF_DOWN).toString()));
        startActivity(intent);
    }

    private void loadUserData(){
        userId = PreferenceUtils.getLong(this, "myPref", "userId", -1L);
        // The image is requested only for a stored user id, while the balance is requested in
        // every case.
        if (userId != -1) {
            mPresenter.getImage(userId, this);
        }
        mPresenter.getBalance(this);
    }


    @Override
    protected void injectComponent() {
        PaymentComponentImpl.builder()
                .setAppComponent(getApplicationComponent())
                .setBalanceModule(new RepositoryModule())
                .setUserModule(new ActivityModule4()).build()
                .inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void onBalanceLoaded(BalanceModel balanceModel) {
        // A null model is ignored, so the labels and the cached balanceModel keep their previous
        // values.
        if (balanceModel != null) {
            this.balanceModel = balanceModel;
            int hunder = 100;
            BigDecimal divisor = new BigDecimal(hunder);
            // The blocked balance is first converted with DECIMAL64 precision (16 significant
            // digits), then multiplied by 100 and rounded to a whole number with HALF_DOWN. For
            // example, 0.125 becomes 12.500 and then 12, and 0.126 becomes 12.600 and then 13.
            BigDecimal locked = new BigDecimal(balanceModel.getBlockedBalance(), MathContext.DECIMAL64);
            locked = locked.multiply(divisor);
            locked = locked.setScale(0, BigDecimal.ROUND_HALF_DOWN);
            String lockedBalanceData = String.format(getResources().getString(R.string.locked_balance_data), String.valueOf(locked));
            tvLocakedBalance.setText(lockedBalanceData);

            // The balance is already a BigDecimal, so it goes through the same multiply-by-100 and
            // HALF_DOWN rounding without the DECIMAL64 conversion.
            BigDecimal balance =  balanceModel.getBalance();
            balance = balance.multiply(divisor);
            balance = balance.setScale(0, BigDecimal.ROUND_HALF_DOWN);
            String balanceData = String.format(getResources().getString(R.string.balance_data), String.valueOf(balance));
            tvBalance.setText(balanceData);
        }
    }


    /**
     * Errors are ignored; the labels keep whatever they showed before.
     */
    @Override
    public void onBalanceError(Throwable throwable) {}

    @Override
    public void onImageLoaded(ImageModel imageModel) {
        // A missing image or an empty URL prompts verification. A present image only sets the flag
        // and never shows the dialog. A status outside the three cases leaves approved unchanged.
        if (imageModel == null) {
            approved = false;
            showVerifyDialog();

        } else if (TextUtils.isEmpty(imageModel.getUrl())) {
            approved = false;
            showVerifyDialog();

        } else {
            switch (imageModel.getStatus()) {
                case approved:
                    approved = true;
                    break;
                case notViewed:
                    approved = false;
                    break;
                case disapproved:
                    approved = false;
                    break;
            }
        }
    }

    /**
     * Image errors are ignored, and approved keeps its previous value.
     */
    @Override
    public void onImageError(Throwable throwable) {

    }

    /**
     * Both the verify button and the close button only dismiss the dialog.
     */
    private void showVerifyDialog() {
        VerifyDialog.Builder builder = new VerifyDialog.Builder(this);
        builder.setVerifyButton((dialog, which) -> dialog.dismiss());
        builder.setCloseButton((dialog, which) -> dialog.dismiss());
        builder.create();
        builder.show();
    }

    /**
     * Static listeners with the DialogInterface.OnClickListener signature; each one only dismisses
     * the dialog it is given.
     */
    public static void onPositiveClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onNegativeClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Uses the Constants.WebView extra keys, whereas the into-account-search branch passes the
     * literal "url" and "title" keys to the same WebViewActivity.
     */
    private void showPointRule() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(Constants.WebView.URL, "http://cdn.payportal.example/point_rule.png");
        intent.putExtra(Constants.WebView.TITLE, getString(R.string.tutor_earn));
        startActivity(intent);
    }
}
