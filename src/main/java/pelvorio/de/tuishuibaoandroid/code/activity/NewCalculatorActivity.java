/*
 * Converts an amount typed in euros into a result, plus that result in yuan or, for a Taiwan
 * locale, in Taiwan dollars. On setup it asks the presenter for the exchange rate and shows the
 * last cached rate until the new one comes in. Typing is debounced, then sent to the presenter
 * with the user's ranking, but only once a rate is held. onRateDetailLoaded stores the rate and
 * caches it. onRateLoaded shows the result and multiplies it by that stored rate. A one-time tips
 * dialog is guarded by a stored flag.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialogOneButton;
import pelvorio.de.tuishuibaoandroid.code.data.model.RateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

import unnamed.ActivityModule4;
import unnamed.PaymentComponentImpl;
import unnamed.PreferenceUtils;
import unnamed.RateView;
import unnamed.RatePresenter;
import unnamed.RepositoryModule;
import com.jakewharton.rxbinding.widget.RxTextView;
import unnamed.UserPreferences;

public class NewCalculatorActivity extends BaseMvpActivity<RatePresenter> implements RateView {

    @BindView(R.id.value)
    ClearableEditText moneyValue;
    @BindView(R.id.tax_value)
    TextView taxValue;
    @BindView(R.id.rate)
    TextView rate;
    @BindView(R.id.rmb)
    TextView rmb;
    private RateModel rateModel;
    private double maxMoneyValue = 1000000;
    /**
     * Used when no saved user exists; otherwise it is replaced by the saved user's ranking.
     */
    private int userRanking = 3;
    private String country;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_calculator;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // The locale's country decides the currency pair and labels. Only "TW" selects EUR/TWD;
        // any other country, or none, uses EUR/CNY.
        country = Locale.getDefault().getCountry();
        if (!TextUtils.isEmpty(country) && country.equals("TW")) {
            rmb.setText(R.string.def_tw);
        } else {
            rmb.setText(R.string.def_rmb);
        }
        // The flag is written inside showTipsDialog, so the tips appear on the first launch only.
        if (!PreferenceUtils.getBoolean(this, "myPref", Constants.CALCULATOR_TIPS, false)) {
            showTipsDialog();
        }
        UserModel userModel = UserPreferences.load(getApplicationContext());
        if (userModel != null) {
            userRanking = userModel.getRanking();
        }
        // A request fires only after the text has stayed unchanged for 500 ms. Typing "120"
        // quickly therefore sends one request for 120, not three. The result arrives on the main
        // thread so views can be updated.
        RxTextView.textChanges(moneyValue)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CharSequence>() {
                    // The emitted text is ignored; requestTaxCalculation reads the field again
                    // itself.
                    public void onTextDebounced(final CharSequence p1) {
                        requestTaxCalculation();
                    }

                    @Override
                    public void call(CharSequence charSequence) {
                        onTextDebounced(charSequence);
                    }
                });
        if (!TextUtils.isEmpty(country) && country.equals("TW")) {
            mPresenter.loadRate("unionPay", "EUR/TWD", this);
        } else {
            mPresenter.loadRate("unionPay", "EUR/CNY", this);
        }
        // The cached rate fills the label at once; onRateDetailLoaded overwrites both the label
        // and the cache when the fresh rate arrives.
        String rateValue = PreferenceUtils.getString(this, "myPref", "key_sp_rate_unionpay", null);
        if (!TextUtils.isEmpty(rateValue)) {
            rate.setText(String.format(getResources().getString(R.string.money_rate), rateValue));
        }
    }

    private void requestTaxCalculation() {
        // rateModel is still null until the first rate arrives, so input typed before then is
        // dropped. This keeps onRateLoaded from multiplying by a missing rate.
        if (rateModel != null && !moneyValue.getText().toString().equals("")) {
            double value;
            try {
                // Text that is not a number, such as a lone ".", ends the request with no message.
                value = Double.parseDouble(moneyValue.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            // Zero and negative amounts send no request.
            if (value > 0) {
                mPresenter.loadRateForAmount("Germany", userRanking, value, value, this);
            }
        }
    }

    @Override
    public void onRateDetailLoaded(RateModel rate) {
        this.rateModel = rate;
        // The rate text is shown without rounding.
        this.rate.setText(String.format(getResources().getString(R.string.money_rate), String.valueOf(rate.getRate())));
        PreferenceUtils.putString(this, "myPref", "key_sp_rate_unionpay", String.valueOf(rate.getRate()));
    }

    @Override
    public void onRateError(Throwable error) {
        showToast(R.string.get_currency_rate_failed);
    }

    @Override
    public void onRateLoaded(Double rate) {
        taxValue.setText(String.format(getResources().getString(R.string.money), String.valueOf(roundTo(rate, 2))));
        if (!TextUtils.isEmpty(country) && country.equals("TW")) {
            rmb.setText(String.format(getResources().getString(R.string.money_tw), String.valueOf(roundTo(rate * rateModel.getRate(), 2))));
        } else {
            rmb.setText(String.format(getResources().getString(R.string.money_rmb), String.valueOf(roundTo(rate * rateModel.getRate(), 2))));
        }

    }

    @Override
    protected void injectComponent() {
        // mPresenter is filled by this inject call, so setView must come after it.
        PaymentComponentImpl
                .builder()
                .setAppComponent(getApplicationComponent())
                .setBalanceModule(new RepositoryModule())
                .setUserModule(new ActivityModule4())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    /**
     * BigDecimal.valueOf takes the decimal the double prints as, so a decimal half like 2.675
     * rounds up to 2.68. A negative digit count throws.
     */
    private double roundTo(double a, int digit) {
        if (digit < 0) {
            throw new IllegalArgumentException();
        }
        BigDecimal bd = BigDecimal.valueOf(a);
        BigDecimal decimal = bd.setScale(digit, RoundingMode.HALF_UP);
        return decimal.doubleValue();

    }

    @OnClick(R.id.left_icon)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
        }
    }

    /**
     * The flag is saved before the dialog is shown, so the tips stay off however the dialog is
     * closed.
     */
    private void showTipsDialog() {
        PreferenceUtils.putBoolean(this, "myPref", Constants.CALCULATOR_TIPS, true);
        CustomDialogOneButton.Builder builder = new CustomDialogOneButton.Builder(this);
        builder.setTitle(R.string.calculator_tips_title);
        builder.setMessage(R.string.calculator_tips_content);
        builder.setPositiveButton(R.string.common_iknow,
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
        builder.create().show();
    }
}
