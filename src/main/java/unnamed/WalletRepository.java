/*
 * Balance, withdrawal, transaction, exchange-rate and amount calls go to walletService and return
 * its observables, and only the amount conversion adds a step. The two payout methods each
 * serialize the amount and phone into a JSON object, wrap it as a UTF-8 JSON request body and post
 * it.
 */
package unnamed;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseFunc;
import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.AliPayWithdrawBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.RateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.TransactionMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.WithdrawModel;

/**
 * Wallet calls. Most forward to the injected WalletApi, but the two payout requests build their
 * own WalletRestApi through ApiConfig on each call.
 */
public class WalletRepository extends BalanceService {
    /**
     * Set by WalletRepositoryMembersInjector after construction. Every method except the two
     * payout calls reads it, so those methods need injection first.
     */
    WalletApi walletService;

    @Override
    public Observable<BalanceModel> getBalance() {
        return walletService.getBalance();
    }

    @Override
    public Observable<WithdrawModel> requestWithdraw(double amount, Constants.Payment payment, String account, String taxNumber) {
        return walletService.withdraw(amount, payment, account, taxNumber);
    }

    @Override
    public Observable<List<TransactionMessageModel>> listTransactions(int page, int size) {
        // page and size are passed through without any check.
        return walletService.listTransactions(page, size);
    }

    @Override
    public Observable<RateModel> getExchangeRate(String fromCurrency, String toCurrency) {
        return walletService.getExchangeRate(fromCurrency, toCurrency);
    }

    @Override
    public Observable<Double> calculateAmount(String currency, int count, double remark, double amount) {
        // The reply goes through flatMap with a BaseFunc, so the Double emitted is whatever that
        // function produces from it.
        return walletService.convertAmount(currency, count, remark, amount).flatMap(new BaseFunc<Double>());
    }

    @Override
    public Observable<BaseResp<AliPayWithdrawBean>> requestAliPayWithdraw(double amount, String phone) {
        JSONObject jsonObject = new JSONObject();
        try {
            // JSONObject.put throws only for a non-finite amount. In that case neither key is
            // added, the stack trace is printed, and the body is sent as an empty object.
            jsonObject.put("amount", amount)
                    .put("phoneNo", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return ApiConfig.getInstance().createMsService(WalletRestApi.class).refundAliPay(body);
    }

    @Override
    public Observable<BaseResp> confirmWithdraw(double amount, String phone) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The body has the same shape as the AliPay request, except the phone value goes under
            // the account key. The result is posted to payoutPaypal and emitted as an untyped
            // BaseResp.
            jsonObject.put("amount", amount)
                    .put("account", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return ApiConfig.getInstance().createMsService(WalletRestApi.class).payoutPaypal(body);
    }
}
