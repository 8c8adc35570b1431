/*
 * Sends three kinds of withdrawal request through the injected BalanceService and reports the
 * results to the attached WithdrawView. Each method shows loading, then hands execute a
 * BaseSubscriber, the request observable and an activity. Only withdraw checks the network first
 * and routes errors to the view. The Alipay and bank variants inspect the response instead and
 * show a long toast on an empty or unsuccessful reply.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.Tuishuibao;
import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.AliPayWithdrawBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.WithdrawModel;

public class WithdrawPresenter extends BaseAbstractPresenter<WithdrawView> {

    /**
     * This field is package-private so WithdrawPresenter_MembersInjector can assign it; it is null
     * until injection, so no request method works before then.
     */
    BalanceService withdrawUseCase;

    public WithdrawPresenter() {
    }

    public void withdraw(double amount, Constants.Payment payment, String number, String name, BaseActivity context) {
        // If checkNetWork returns false, the method returns without showing loading or sending
        // anything.
        if (checkNetWork()) {
            mView.showLoading();
            withdrawUseCase.execute(
                    new BaseSubscriber<WithdrawModel>(mView) {
                        @Override
                        public void onNext(WithdrawModel withdrawModel) {
                            handleWithdrawResult(withdrawModel);
                        }

                        private void handleWithdrawResult(WithdrawModel withdrawModel) {
                            mView.showWithdrawResult(withdrawModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The base error handling runs before the view's showError receives
                            // the same Throwable.
                            super.onError(e);
                            mView.showError(e);
                        }
                    }, withdrawUseCase.requestWithdraw(amount, payment, number, name), context
            );
        }
    }

    //zhifubao prompt to withdraw
    public void aliPayWithdraw(double amount, String note) {
            // The view itself is cast to BaseActivity for execute, so the attached WithdrawView
            // must be a BaseActivity or a ClassCastException is thrown.
            mView.showLoading();
            withdrawUseCase.execute(
                    new BaseSubscriber<BaseResp<AliPayWithdrawBean>>(mView) {
                        @Override
                        public void onNext(BaseResp<AliPayWithdrawBean> aliPayWithdrawBeanBaseResp) {
                            // The base onNext runs before the result is examined.
                            super.onNext(aliPayWithdrawBeanBaseResp);
                            handleAliPayResult(aliPayWithdrawBeanBaseResp);
                        }

                        private void handleAliPayResult(BaseResp<AliPayWithdrawBean> result) {
                            // A null response and a response with null content both end in the
                            // failure toast, so the view only receives non-null AliPayWithdrawBean
                            // content.
                            if (result != null && result.getContent() != null) {
                                mView.showAliPayResult(result.getContent());
                            } else {
                                ToastUtils.showLongToast(Tuishuibao.getContext(), "提现失败");
                            }
                        }
                    }, withdrawUseCase.requestAliPayWithdraw(amount, note), ((BaseActivity) mView)
            );
    }

    public void withdrawToBank(double amount, String note) {
            // The same cast applies here, so the view must be a BaseActivity.
            mView.showLoading();
            withdrawUseCase.execute(
                    new BaseSubscriber<BaseResp>(mView) {
                        @Override
                        public void onNext(BaseResp withdrawResp) {
                            super.onNext(withdrawResp);
                            handleBankResult(withdrawResp);
                        }

                        private void handleBankResult(BaseResp withdrawResp) {
                            // Only code 0 counts as success and calls showProgress. Code 1, or a
                            // null response, shows the failure toast instead.
                            if (withdrawResp != null && withdrawResp.getCode() == 0){
                                mView.showProgress();
                            }else {
                                ToastUtils.showLongToast(Tuishuibao.getContext(), "提现失败");
                            }
                        }
                    }, withdrawUseCase.confirmWithdraw(amount, note), ((BaseActivity) mView)
            );
    }
}
