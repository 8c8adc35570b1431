/*
 * Adapts WalletApi to WalletRestApi, mapping withdraw to createWithdraw, convertAmount to
 * getRefundCalculation, and the rate, balance and transaction calls to their REST counterparts.
 */
package unnamed;

import java.util.List;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.RateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.TransactionMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.WithdrawModel;

/**
 * Each method gets a WalletRestApi service from ApiConfig and forwards the call. This class keeps
 * no state.
 */
public class WalletService implements WalletApi {

    @Override
    public Observable<WithdrawModel> withdraw(double amount,
                                              Constants.Payment paymentMethod,
                                              String accountId,
                                              String reference) {
        // The four arguments go through in the same order, with no check here on amount or
        // accountId.
        return ApiConfig.getInstance().createRestService(WalletRestApi.class).createWithdraw(amount, paymentMethod, accountId, reference);
    }

    @Override
    public Observable<BaseResp<Double>> convertAmount(String fromCurrency, int scale, double rate, double amount) {
        // Arguments are reordered, with scale moving from second place to last, so (cur, 2, 1.1,
        // 50) reaches the REST call as (cur, 1.1, 50, 2).
        return ApiConfig.getInstance().createRestService(WalletRestApi.class).getRefundCalculation(fromCurrency, rate, amount, scale);
    }

    @Override
    public Observable<RateModel> getExchangeRate(String fromCurrency, String toCurrency) {
        return ApiConfig.getInstance().createRestService(WalletRestApi.class).getExchangeRate(fromCurrency, toCurrency);
    }

    @Override
    public Observable<BalanceModel> getBalance() {
        return ApiConfig.getInstance().createRestService(WalletRestApi.class).getBalance();
    }

    @Override
    public Observable<List<TransactionMessageModel>> listTransactions(int page, int pageSize) {
        // page and pageSize pass through unchanged, with no range check here.
        return ApiConfig.getInstance().createRestService(WalletRestApi.class).getTransactions(page, pageSize);
    }
}
