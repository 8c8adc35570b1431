/*
 * Declares wallet operations as RxJava Observables: withdrawing, converting an amount, reading an
 * exchange rate, reading the balance and paging through transactions.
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
 * Only convertAmount is wrapped in BaseResp, and its Double result must be unwrapped.
 * listTransactions takes a page number and a page size chosen by the caller.
 */
public interface WalletApi {

    Observable<WithdrawModel> withdraw(double amount, Constants.Payment paymentMethod, String accountId, String reference);

    Observable<BaseResp<Double>> convertAmount(String fromCurrency, int scale, double rate, double amount);

    Observable<RateModel> getExchangeRate(String fromCurrency, String toCurrency);

    Observable<BalanceModel> getBalance();

    Observable<List<TransactionMessageModel>> listTransactions(int page, int pageSize);

}
