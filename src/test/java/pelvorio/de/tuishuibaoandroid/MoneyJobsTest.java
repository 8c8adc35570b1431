/*
 * Robolectric tests that drive the wallet, payout, refund-estimate and points-shop screens against
 * the backend reached through AppHost, checking what the screens show and how the guide's points
 * change. The helpers at the top reach screens, lay out list rows, and read texts, toasts and
 * dialogs. The payout path runs through four of them in order: selectPayment opens the chooser
 * with a balance, payDetail taps a type until the form opens, fillWithdrawal fills and submits the
 * form, and confirmWithdrawal accepts the confirm and notice dialogs. Tests that check a change
 * read points() before and after, so each step must have finished on the server before the next
 * reading.
 */
package pelvorio.de.tuishuibaoandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.google.gson.Gson;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import pelvorio.de.tuishuibaoandroid.code.activity.BalanceHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.BalanceHistoryDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ExShopActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ExShopHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ExShopProDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ExShopStepActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ExSucActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.NewCalculatorActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.NewLoginActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SelectPaymentActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.TransactionActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.TxDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.WaitSyActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.WebViewActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewMeGuideFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.RollFragment;
import pelvorio.de.tuishuibaoandroid.code.common.widget.VerifyDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.WheelView;
import pelvorio.de.tuishuibaoandroid.code.data.model.ProductModel;

/** Money jobs: reward points, transactions, commissions, withdrawals, refund estimate, points shop. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {

    /** Logs in as the guide, lands on the home screen, selects the tab and taps one of its views. */
    private static Activity fromHomeTab(Class<? extends Fragment> tab, int id) {
        AppHost.logInAsGuide();
        FragmentActivity home = (FragmentActivity) AppHost.launch();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Every fragment of the home screen is checked, and only the one of the wanted class is
        // acted on.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                // Tabs are selected from index 0 upward, idling after each so the switch is
                // applied, until the wanted fragment's view is shown; only then is the view with
                // the given id tapped inside it.
                for (int i = 0; !f.getView().isShown(); i++) {
                    tabs.getTabAt(i).select();
                    AppHost.idle();
                }
                AppHost.click(f.getView().findViewById(id));
            }
        }
        // The screen started by that tap is what callers check with instanceof.
        return AppHost.next(home);
    }

    /** The list's rows as laid out on the screen. */
    static List<View> rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // The list gets an exact width of 1080 and a height of at most 8000 so RecyclerView binds
        // and attaches the rows that fit; rows beyond that height are not created and are not
        // returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Waits until the list shows rows, and returns them. */
    static List<View> waitForRows(Activity activity, int id) {
        // The rows are laid out again after the wait, so the views returned come from a fresh
        // layout and not from the one seen inside the condition.
        AppHost.waitFor("the list", () -> !rows(activity, id).isEmpty());
        return rows(activity, id);
    }

    static void clickInDialog(int id) {
        // Only the most recently shown dialog is searched, so this must follow the tap that opened
        // the dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppHost.click(dialog.findViewById(id));
    }

    static String toast() {
        // This gives the latest toast shown so far, so a check after an action that shows no toast
        // sees an older one.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The guide's balance in points, as the reward-point screen shows it after its reload. */
    static long points() {
        PayActivity pay = AppHost.open(PayActivity.class);
        AppHost.waitFor("the balance", () -> AppHost.text(pay, R.id.balance).length() > 0);
        String shown = AppHost.text(pay, R.id.balance);
        // Only the digits after the last space are parsed: a balance text ending ": 2500" gives
        // 2500.
        return Long.parseLong(shown.substring(shown.lastIndexOf(' ') + 1));
    }

    /** The payout screen as the host starts it, with the balance handed over; waits until both rates are shown. */
    static SelectPaymentActivity selectPayment(double balance) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectPaymentActivity.class);
        // The chooser gets its balance from the "balance" extra in units of 100 points, so callers
        // pass points() / 100.0 and 2500 points become 25.0.
        intent.putExtra("balance", balance);
        SelectPaymentActivity select = AppHost.open(intent);
        // Both rates must be on screen before a type is tapped; 7.81 and 7.74 are the values the
        // tests expect for the two types.
        AppHost.waitFor("the rates", () -> subText(select, R.id.unionPay).contains("7.81")
                && subText(select, R.id.aliPay).contains("7.74"));
        return select;
    }

    static String subText(Activity activity, int item) {
        // Each payout item is a layout with its own subText child, so the lookup goes through the
        // item's view first.
        return ((TextView) activity.findViewById(item).findViewById(R.id.subText)).getText().toString();
    }

    /** Taps a payout type until the passport check has come back and the withdraw form opens. */
    static PayDetailActivity payDetail(SelectPaymentActivity select, int item) {
        // Until the passport check has replied a tap starts no screen, so the tap is repeated
        // inside the wait until AppHost reports a started screen.
        AppHost.waitFor("the passport check", () -> {
            AppHost.click(select, item);
            return AppHost.screenStarted();
        });
        return (PayDetailActivity) AppHost.next(select);
    }

    static void fillWithdrawal(PayDetailActivity detail, String amount, boolean bank, String account) {
        // The amount is in the chooser's units, so "1.15" is booked as -115 points. Bank types
        // fill the card and holder fields, the others only the wx_account field, and the tips box
        // is ticked in every call.
        AppHost.type(detail, R.id.money_value, amount);
        if (bank) {
            AppHost.type(detail, R.id.unionPay_account, account);
            AppHost.type(detail, R.id.cardholder, "Anna Schmidt");
        } else {
            AppHost.type(detail, R.id.wx_account, account);
        }
        ((CheckBox) detail.findViewById(R.id.tips)).setChecked(true);
        // The tap either shows a refusal toast or opens the confirm dialog that confirmWithdrawal
        // and the refusal test act on.
        AppHost.click(detail, R.id.tx);
    }

    /** Confirms the withdrawal and closes the notice that the server accepted it. */
    static void confirmWithdrawal(PayDetailActivity detail) {
        // The first positive button confirms the request; the wait then polls until the latest
        // dialog carries the server's notice text, and the second positive button closes it, which
        // also finishes the form.
        clickInDialog(R.id.positiveButton);
        AppHost.waitFor("the notice", () -> {
            TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
            return message != null && "提现申请已提交".equals(message.getText().toString());
        });
        clickInDialog(R.id.positiveButton);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theWalletShowsTheBalanceAndTheLockedBalanceAsPoints() {
        Activity pay = fromHomeTab(NewMeGuideFragment.class, R.id.wallet);
        assertTrue(pay instanceof PayActivity);
        // The locked balance is compared with the fixed value 2000. The free balance is checked
        // only against its pattern, because other tests change it.
        AppHost.waitFor("the balance", () -> AppHost.text(pay, R.id.locked_balance).length() > 0);
        assertEquals(pay.getString(R.string.locked_balance_data, "2000"), AppHost.text(pay, R.id.locked_balance));
        assertTrue(AppHost.text(pay, R.id.balance), AppHost.text(pay, R.id.balance).matches(".*: \\d+"));
        // The tx view of the wallet opens the rules as a web page, not as a native screen.
        AppHost.click(pay, R.id.tx);
        Intent rule = shadowOf(pay).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), rule.getComponent().getClassName());
    }

    @Test
    public void aWithdrawalAppearsInThePointsTransactionsAndItsDetail() {
        AppHost.logInAsGuide();
        // The chooser gets the real balance, so the 1.15 withdrawal passes both the screen's check
        // and the server's.
        PayDetailActivity detail = payDetail(selectPayment(points() / 100.0), R.id.sepaPay);
        fillWithdrawal(detail, "1.15", true, "DE89 3704 0044 0532 0130 00");
        confirmWithdrawal(detail);

        PayActivity pay = AppHost.open(PayActivity.class);
        AppHost.click(pay, R.id.right_subtext);
        Activity transactions = AppHost.next(pay);
        assertTrue(transactions instanceof TransactionActivity);
        // The newest booking is row 0; the 1.15 withdrawal shows there and in its detail as -115
        // points.
        View newest = waitForRows(transactions, R.id.recyclerView).get(0);
        assertEquals("Withdrawal (SEPA)", rowText(newest, R.id.tv_transaction_type));
        assertEquals(transactions.getString(R.string.balance_data, "-115"), rowText(newest, R.id.tv_transaction_amount));
        newest.performClick();
        Activity tx = AppHost.next(transactions);
        assertTrue(tx instanceof TxDetailActivity);
        assertEquals("Withdrawal (SEPA)", AppHost.text(tx, R.id.type));
        assertEquals(tx.getString(R.string.balance_data, "-115"), AppHost.text(tx, R.id.detail));
    }

    @Test
    public void theCommissionHistoryListsTheClearedFormsOfAStore() {
        // The history is reached through the roll tab's right_subtext view.
        Activity history = fromHomeTab(RollFragment.class, R.id.right_subtext);
        assertTrue(history instanceof BalanceHistoryActivity);
        View isar = null;
        for (View row : waitForRows(history, R.id.recyclerView)) {
            // The wanted row is the one whose value begins with the store name; if several match,
            // the last one wins.
            if (rowText(row, R.id.value).startsWith("Isar Küchenwaren")) {
                isar = row;
            }
        }
        assertNotNull("the store of the complete form DE-3001", isar);
        isar.performClick();
        Activity detail = AppHost.next(history);
        assertTrue(detail instanceof BalanceHistoryDetailActivity);
        assertEquals("Isar Küchenwaren", AppHost.text(detail, R.id.shop_name));
        // 480 EUR gross is 403.36 net; the store pays 8 %.
        assertTrue(AppHost.text(detail, R.id.total), AppHost.text(detail, R.id.total).startsWith("32.27 "));
        List<View> forms = rows(detail, R.id.recyclerView);
        assertEquals("ZHANG WEI", rowText(forms.get(0), R.id.name));
        // The form row's value holds the form number and its commission on two lines.
        assertTrue(rowText(forms.get(0), R.id.value).startsWith("DE-3001\n32.27 "));
    }

    @Test
    public void pendingCommissionsListStoresAndATapShowsTheirForms() {
        Activity pending = fromHomeTab(NewMeGuideFragment.class, R.id.parent_commission);
        assertTrue(pending instanceof WaitSyActivity);
        List<View> stores = waitForRows(pending, R.id.recyclerView);
        // The tap replaces the store rows with that store's forms in the same list. Back brings
        // the store rows back instead of closing the screen, so the count matches again.
        stores.get(0).performClick();
        AppHost.idle();
        List<View> forms = rows(pending, R.id.recyclerView);
        assertTrue(!forms.isEmpty());
        pending.onBackPressed();
        assertEquals(stores.size(), rows(pending, R.id.recyclerView).size());
    }

    @Test
    public void everyPayoutTypeLowersTheBalanceAndIsBooked() {
        AppHost.logInAsGuide();
        long before = points();
        SelectPaymentActivity select = selectPayment(before / 100.0);
        // The items, bank flags and accounts line up by index, and the loop reuses the one
        // chooser. Each withdrawal of 1 costs 100 points, so five cost 500.
        int[] items = {R.id.unionPay, R.id.unionPayRealTime, R.id.sepaPay, R.id.aliPay, R.id.payPalPay};
        boolean[] bank = {true, true, true, false, false};
        String[] accounts = {"6222 0212 3456 7890 123", "6222 0212 3456 7890 124", "DE89370400440532013000",
                "+8613800138000", "anna@example.com"};
        for (int i = 0; i < items.length; i++) {
            PayDetailActivity detail = payDetail(select, items[i]);
            fillWithdrawal(detail, "1", bank[i], accounts[i]);
            confirmWithdrawal(detail);
        }
        assertEquals(before - 500, points());

        Activity transactions = AppHost.open(TransactionActivity.class);
        Set<String> newest = new HashSet<>();
        // The five newest rows are compared as a set, so their order on screen does not matter;
        // the list must hold at least five rows.
        for (View row : waitForRows(transactions, R.id.recyclerView).subList(0, 5)) {
            newest.add(rowText(row, R.id.tv_transaction_type));
        }
        assertEquals(new HashSet<>(Arrays.asList("Withdrawal (unionPay)", "Withdrawal (unionPayRealTime)", "Withdrawal (SEPA)",
                "Withdrawal (alipay)", "Withdrawal (PayPal)")), newest);
    }

    @Test
    public void withdrawalsNeedABalanceAndAnAmountWithinIt() {
        AppHost.logInAsGuide();
        // With a balance of 0, a tap on a type is refused with a toast before any form opens; the
        // tap is repeated until the toast shows.
        SelectPaymentActivity empty = selectPayment(0);
        AppHost.waitFor("the refusal", () -> {
            AppHost.click(empty, R.id.unionPay);
            return empty.getString(R.string.balance_above_0).equals(toast());
        });

        // The form checks the amount against the 10 handed over. 10.01 exceeds it, 0 is not a
        // valid amount, and an empty account is refused; each case gets its own toast and the form
        // stays open.
        PayDetailActivity detail = payDetail(selectPayment(10), R.id.aliPay);
        fillWithdrawal(detail, "10.01", false, "+8613800138000");
        assertEquals("提现金额不能超过余额", toast());
        fillWithdrawal(detail, "0", false, "+8613800138000");
        assertEquals("请输入正确的金额", toast());
        fillWithdrawal(detail, "5", false, "");
        assertEquals("请填写收款账户", toast());

        // A balance handed over above the real one: the server refuses the amount.
        PayDetailActivity tooMuch = payDetail(selectPayment(100000), R.id.unionPay);
        // 99999 lies within the 100000 handed over, so the form lets it through to the confirm
        // dialog, and only the server's refusal toast stops it; the form is not finished.
        fillWithdrawal(tooMuch, "99999", true, "6222 0212 3456 7890 126");
        clickInDialog(R.id.positiveButton);
        AppHost.waitFor("the refusal", () -> "提现失败".equals(toast()));
        assertTrue(!tooMuch.isFinishing());
    }

    @Test
    public void theUnionPayPayoutPageOpensWithTheLastUnionPayAccount() {
        AppHost.logInAsGuide();
        SelectPaymentActivity select = selectPayment(points() / 100.0);
        PayDetailActivity detail = payDetail(select, R.id.unionPay);
        AppHost.type(detail, R.id.unionPay_account, "6222 0212 3456 7890 125");
        EditText account = detail.findViewById(R.id.unionPay_account);
        // Deleting characters 2 to 7 of the typed account must leave the cursor at 2, so the
        // field's handling of edits keeps the cursor where the deletion happened.
        account.getText().delete(2, 7);
        assertEquals(2, account.getSelectionStart());
        // The full number is typed again before the withdrawal is sent.
        fillWithdrawal(detail, "0.1", true, "6222 0212 3456 7890 125");
        confirmWithdrawal(detail);

        // The account search on the chooser builds its page address from the last union-pay
        // account used. "6222 0212 3456 7890 125" ends up as cardNumber=6222021234567890125, with
        // the spaces removed.
        AppHost.click(select, R.id.into_account_search);
        Intent page = shadowOf(select).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("?cardNumber=6222021234567890125"));
    }

    @Test
    public void theServerEstimatesTheRefundOfTheTypedAmount() {
        AppHost.logInAsGuide();
        NewCalculatorActivity calculator = AppHost.open(NewCalculatorActivity.class);
        // Waiting for the 7.81 rate makes sure the yuan conversion is ready before an amount is
        // typed.
        AppHost.waitFor("the rate", () -> AppHost.text(calculator, R.id.rate).contains("7.81"));
        AppHost.type(calculator, R.id.value, "0");
        AppHost.type(calculator, R.id.value, "800");
        // Germany at the standard rate: 800 * 0.19 / 1.19 = 127.73, less 25 % fee, plus 2 % for ranking 2.
        AppHost.waitFor("the estimate", () -> AppHost.text(calculator, R.id.tax_value).length() > 0);
        // The yuan figure is the estimate times the rate: 97.71 × 7.81 = 763.12.
        assertEquals(calculator.getString(R.string.money, "97.71"), AppHost.text(calculator, R.id.tax_value));
        assertEquals(calculator.getString(R.string.money_rmb, "763.12"), AppHost.text(calculator, R.id.rmb));
    }

    @Test
    public void nothingIsEstimatedForZeroAndInTaiwanTheEstimateIsInTaiwanDollars() {
        AppHost.logInAsGuide();
        // The default locale is JVM-wide, so it is switched to Taiwan for this test only and
        // restored in finally for the tests that follow.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.TAIWAN);
        try {
            NewCalculatorActivity calculator = AppHost.open(NewCalculatorActivity.class);
            AppHost.waitFor("the rate", () -> AppHost.text(calculator, R.id.rate).contains("34.6"));
            AppHost.type(calculator, R.id.value, "0");
            // The wait ends only after one second has passed, which gives a delayed estimate for 0
            // time to appear before the field is checked to be empty.
            long end = System.currentTimeMillis() + 1000;
            AppHost.waitFor("the pause after typing", () -> System.currentTimeMillis() > end);
            assertEquals("", AppHost.text(calculator, R.id.tax_value));
            AppHost.type(calculator, R.id.value, "1000");
            // 1000 gives 1000 × 0.19 / 1.19 = 159.66; less 25 % that is 119.75, and plus 2 % it is
            // 122.14, by the same steps as the 800 case.
            AppHost.waitFor("the estimate", () -> AppHost.text(calculator, R.id.tax_value).length() > 0);
            // 122.14 EUR at 34.6 TWD.
            assertEquals(calculator.getString(R.string.money_tw, "4226.04"), AppHost.text(calculator, R.id.rmb));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void aProductOrderedWithPointsAppearsInMyOrders() {
        AppHost.logInAsGuide();
        // points() opens its own wallet screen; the count read here is the baseline for the 3000
        // spent below.
        long before = points();
        PayActivity pay = AppHost.open(PayActivity.class);
        AppHost.click(pay, R.id.exshop);
        Activity shop = AppHost.next(pay);
        assertTrue(shop instanceof ExShopActivity);
        AppHost.waitFor("the products", () -> productRow(shop, "Travel adapter") != null);
        // Of the three banners only the shop's own is shown.
        AppHost.waitFor("the shop banner", () -> ((BGABanner) shop.findViewById(R.id.banner)).getItemCount() == 1);
        View adapter = productRow(shop, "Travel adapter");
        // Price and old price of the product both show as points.
        assertEquals(shop.getString(R.string.exshop_point, "1500"), rowText(adapter, R.id.price));
        assertEquals(shop.getString(R.string.exshop_point, "1990"), rowText(adapter, R.id.old_price));
        adapter.performClick();
        Activity product = AppHost.next(shop);
        assertTrue(product instanceof ExShopProDetailActivity);
        assertEquals(product.getString(R.string.exshop_point, "1500"), AppHost.text(product, R.id.price));

        AppHost.click(product, R.id.payment);
        Activity step = AppHost.next(product);
        assertTrue(step instanceof ExShopStepActivity);
        // The quantity comes from a wheel in a dialog; selection 1 gives a total of 3000, twice
        // the 1500 price.
        AppHost.click(step, R.id.num);
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.wheel)).setSeletion(1);
        clickInDialog(R.id.ok);
        assertEquals(step.getString(R.string.exshop_point, "3000"), AppHost.text(step, R.id.total_value));
        AppHost.type(step, R.id.name_value, "Anna Schmidt");
        AppHost.type(step, R.id.detail_value, "Unter den Linden 1, Berlin");
        AppHost.type(step, R.id.phone_value, "+4915112345678");
        AppHost.type(step, R.id.idcard_value, "11010519491231002X");
        AppHost.waitFor("the balance", () -> AppHost.text(step, R.id.balance_value).length() > 0);
        AppHost.click(step, R.id.go);
        clickInDialog(R.id.positiveButton);
        // The step screen finishes once the order has gone through and the success screen has been
        // started.
        AppHost.waitFor("the order", step::isFinishing);
        Activity done = AppHost.next(step);
        assertTrue(done instanceof ExSucActivity);
        assertEquals(before - 3000, points());

        AppHost.click(done, R.id.check_order);
        Activity orders = AppHost.next(done);
        assertTrue(orders instanceof ExShopHistoryActivity);
        // The new order is row 0, and it shows the id-card number typed on the step screen.
        View newest = waitForRows(orders, R.id.recyclerView).get(0);
        assertEquals("Travel adapter", rowText(newest, R.id.pro_name));
        assertEquals(orders.getString(R.string.exshop_order_total_point, "3000"), rowText(newest, R.id.total));
        assertEquals("11010519491231002X", rowText(newest, R.id.no));
        // The new order has no tracking code yet, so a tap on its ems view only shows the tips
        // toast.
        newest.findViewById(R.id.ems).performClick();
        assertEquals(orders.getString(R.string.kd_code_tips), toast());

        View shipped = null;
        // An order that has already shipped is found by its id-card number; its ems tap opens the
        // tracking page in the web view, with carrier and number in the address.
        for (View row : rows(orders, R.id.recyclerView)) {
            if ("110105194912310021".equals(rowText(row, R.id.no))) {
                shipped = row;
            }
        }
        shipped.findViewById(R.id.ems).performClick();
        Intent tracking = shadowOf(orders).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), tracking.getComponent().getClassName());
        assertEquals("http://www.kuaidi100.com/chaxun?com=shunfeng&nu=SF1234567890", tracking.getStringExtra(Constants.WebView.URL));
    }

    static View productRow(Activity shop, String name) {
        for (View row : rows(shop, R.id.recyclerView)) {
            // Rows are matched through the ProductModel set as their tag; rows with another tag or
            // none are skipped.
            if (row.getTag() instanceof ProductModel && name.equals(((ProductModel) row.getTag()).getProductName())) {
                return row;
            }
        }
        // Returning null lets the callers' waits keep polling until the product has loaded.
        return null;
    }

    @Test
    public void anOrderNeedsAValidIdCardNumberAndEnoughPoints() {
        AppHost.logInAsGuide();
        // The product is built from JSON and handed to the step screen directly, so the shop is
        // skipped.
        ProductModel headset = new Gson().fromJson("{\"productId\": 203, \"productName\": \"Noise-cancelling headset\","
                + " \"price\": 180.0, \"productImages\": [\"img/product-203.png\"]}", ProductModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExShopStepActivity.class);
        intent.putExtra("product", headset);
        ExShopStepActivity step = AppHost.open(intent);
        AppHost.type(step, R.id.name_value, "Anna Schmidt");
        AppHost.type(step, R.id.detail_value, "Unter den Linden 1, Berlin");
        AppHost.type(step, R.id.phone_value, "+4915112345678");
        // This id-card number fails the screen's check, so after the confirm the order stops at
        // the id-card toast.
        AppHost.type(step, R.id.idcard_value, "1101051949123100");
        AppHost.click(step, R.id.go);
        clickInDialog(R.id.positiveButton);
        assertEquals(step.getString(R.string.exshop_exception_idcard), toast());

        // This number passes the id-card check. Wheel selection 4 raises the quantity, and the
        // order then stops at the not-enough-points toast.
        AppHost.type(step, R.id.idcard_value, "110105194912310");
        AppHost.click(step, R.id.num);
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.wheel)).setSeletion(4);
        clickInDialog(R.id.ok);
        AppHost.waitFor("the balance", () -> AppHost.text(step, R.id.balance_value).length() > 0);
        AppHost.click(step, R.id.go);
        clickInDialog(R.id.positiveButton);
        assertEquals(step.getString(R.string.exshop_warm_no_more_money), toast());
    }

    /** Signs a new guide up at the server, then logs in with it through the login screens. */
    static void logInAsNewGuide() throws Exception {
        // nanoTime makes the address new on each call, so the sign-up never meets an existing
        // account.
        String email = "guide" + System.nanoTime() + "@example.com";
        HttpURLConnection signUp = (HttpURLConnection) new URL(AppHost.backend().restBaseUrl() + "v1/auth/signUpGuide").openConnection();
        // The sign-up is a form-encoded POST. Only the email is URL-encoded; the fixed password is
        // used again for the log-in below.
        signUp.setDoOutput(true);
        signUp.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = signUp.getOutputStream()) {
            out.write(("email=" + URLEncoder.encode(email, "UTF-8") + "&password=Guide1234!").getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and blocks until the reply arrives.
        assertEquals(200, signUp.getResponseCode());
        Activity welcome = AppHost.open(NewLoginActivity.class);
        AppHost.click(welcome, R.id.login);
        Activity login = AppHost.next(welcome);
        AppHost.click(login, R.id.by_email);
        AppHost.type(login, R.id.et_email, email);
        AppHost.type(login, R.id.et_pwd, "Guide1234!");
        AppHost.click(login, R.id.btn_tel_confirm);
        // The login screen finishing is taken as the server having accepted the credentials.
        AppHost.waitFor("the log-in reply", login::isFinishing);
    }

    @Test
    public void withoutAPassportTheWalletAsksToVerifyAndPayoutsAreRefused() throws Exception {
        logInAsNewGuide();
        AppHost.open(PayActivity.class);
        // A guide without a passport gets a VerifyDialog on the wallet, and its close view must
        // dismiss it.
        AppHost.waitFor("the passport check", () -> ShadowDialog.getLatestDialog() instanceof VerifyDialog);
        clickInDialog(R.id.close);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        SelectPaymentActivity select = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), SelectPaymentActivity.class)
                .putExtra("balance", 10.0));
        // With a balance of 10 the chooser still runs the passport check; a tap on a type then
        // only gets the upload-passport toast.
        AppHost.waitFor("the passport check", () -> ShadowDialog.getLatestDialog().isShowing());
        AppHost.click(select, R.id.unionPay);
        assertEquals(select.getString(R.string.pls_upload_passport), toast());
    }
}
