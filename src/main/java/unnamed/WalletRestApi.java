/*
 * Declares the wallet endpoints as Retrofit calls that each return an RxJava Observable: balance,
 * withdrawal requests, paged transactions, the refund calculation, exchange rates, and the PayPal
 * and AliPay payouts. The withdrawal request and the refund calculation post form-encoded fields,
 * while the two payouts post a RequestBody the caller builds, and their replies come wrapped in
 * BaseResp.
 */
package unnamed;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.AliPayWithdrawBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.RateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.TransactionMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.WithdrawModel;

/**
 * Retrofit builds the implementation from these annotations; the paths have no leading slash, so
 * they resolve against the base URL of the Retrofit instance that creates it.
 */
public interface WalletRestApi {

    // 钱包余额
    @GET("v1/users/balance")
    Observable<BalanceModel> getBalance();

    // 申请提现
    @FormUrlEncoded
    @POST("v1/withdraws")
    Observable<WithdrawModel> createWithdraw(@Field("amount") double amount, @Field("type") Constants.Payment type, @Field("account") String account, @Field("remarks") String remarks);

    // 交易记录
    @GET("v2/transactions")
    Observable<List<TransactionMessageModel>> getTransactions(@Query("page") int page, @Query("pageSize") int pageSize);

    // 计算退税
    @FormUrlEncoded
    @POST("v2/withdraws/refundCalculator")
    Observable<BaseResp<Double>> getRefundCalculation(@Field("country") String type, @Field("totalAmount") double totalAmount, @Field("firstClassAmount") double firstClassAmount, @Field("ranking") int ranking);

    // 获取汇率
    @GET("v1/withdraws/exchangeRate")
    Observable<RateModel> getExchangeRate(@Query("source") String source, @Query("currency") String currency);

    // Paypal提现
    @POST("backendv2/rest//paypal/payout ")
    Observable<BaseResp> payoutPaypal(@Body RequestBody params);

    // AliPay提现
    @POST("backendv2/rest//aliPay/aliPayRefund")
    Observable<BaseResp<AliPayWithdrawBean>> refundAliPay(@Body RequestBody params);
}
