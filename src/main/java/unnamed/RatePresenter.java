/*
 * Requests exchange data through BalanceService for a RateView. One method fetches the rate
 * between two currency codes; the other has the service compute a Double from code, maxDecimals,
 * sellingAmount and promoConversionRate. Both go through the rateUseCase field and report errors
 * to the same onRateError callback.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.RateModel;

public class RatePresenter extends BaseAbstractPresenter<RateView> {

	BalanceService rateUseCase;

	public void loadRate(String baseCurrency, String outputCurrency, BaseActivity baseActivity) {
		if (checkNetWork()) {
			mView.showLoading();
			rateUseCase.execute(new BaseSubscriber<RateModel>(mView) {
				@Override
				public void onNext(RateModel rateModel) {
					showRateDetail(rateModel);
				}

				public void showRateDetail(RateModel rateModel) {
					mView.onRateDetailLoaded(rateModel);
				}

				@Override
				public void onError(Throwable e) {
					super.onError(e);
					mView.onRateError(e);
				}
			}, rateUseCase.getExchangeRate(baseCurrency, outputCurrency), baseActivity);
		}
	}

	/**
	 * All four values go to calculateAmount unchanged; no range checks are made here.
	 */
	public void loadRateForAmount(String code, int maxDecimals, double sellingAmount, double promoConversionRate, BaseActivity activity) {
		if (checkNetWork()) {
			// This method does not call showLoading before the request, unlike loadRate.
			rateUseCase.execute(new BaseSubscriber<Double>(mView) {
				@Override
				public void onNext(Double rateModel) {
					showRate(rateModel);
				}

				public void showRate(Double rate) {
					mView.onRateLoaded(rate);
				}

				@Override
				public void onError(Throwable e) {
					super.onError(e);
					mView.onRateError(e);
				}
			}, rateUseCase.calculateAmount(code, maxDecimals, sellingAmount, promoConversionRate), activity);
		}
	}
}
