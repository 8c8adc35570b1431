/*
 * Abstract BaseService contract for the account balance, withdrawals, paged transaction history,
 * amount calculation and exchange rates. Each operation answers with an RxJava 1 Observable, so
 * callers subscribe to get the result or the error.
 */
package unnamed;

import java.util.List;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseService;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.AliPayWithdrawBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.RateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.TransactionMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.WithdrawModel;

public abstract class BalanceService extends BaseService {
    public abstract Observable<BalanceModel> getBalance();

    /**
     * The AliPay withdrawal takes only an amount and an account, and keeps its result inside a
     * typed BaseResp wrapper.
     */
    public abstract Observable<BaseResp<AliPayWithdrawBean>> requestAliPayWithdraw(double amount, String account);

    /**
     * Unlike the AliPay call, this takes the payment type as a Constants.Payment value plus a
     * register string, and returns a WithdrawModel with no wrapper.
     */
    public abstract Observable<WithdrawModel> requestWithdraw(double amount, Constants.Payment paymentType, String account, String register);

    public abstract Observable<List<TransactionMessageModel>> listTransactions(int page, int pageSize);

    /**
     * The rate arrives as a String while price and cost are doubles, and the answer is a single
     * Double.
     */
    public abstract Observable<Double> calculateAmount(String rate, int len, double price, double cost);

    public abstract Observable<RateModel> getExchangeRate(String rateName, String encryptedId);

    /**
     * A raw BaseResp with no type argument leaves the payload untyped.
     */
    public abstract Observable<BaseResp> confirmWithdraw(double amount, String account);
}
