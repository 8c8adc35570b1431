/*
 * Feeds a ViewDataView through its setViewData callback, keyed by a string. It delivers an
 * exchange rate from BalanceService under the requested currency code, and a passport image from
 * UserService2 under the key pass_port. Both calls are skipped entirely when checkNetWork() fails,
 * and both show loading before the request runs.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.SelectPaymentActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.RateModel;

public class SelectPaymentPresenter extends BaseAbstractPresenter<ViewDataView> {
    UserService2 userUseCase;
    BalanceService rateUseCase;

    /**
     * The currency code is sent to getExchangeRate, together with the fixed second argument
     * EUR/CNY, and is also used as the key the view receives. Errors fall to BaseSubscriber
     * because onError is not overridden.
     */
    public void getRate(String currencyCode, BaseActivity activity) {
        if (checkNetWork()) {
            mView.showLoading();
            rateUseCase.execute(new BaseSubscriber<RateModel>(mView) {
                @Override
                public void onNext(RateModel rateModel) {
                    deliverRate(rateModel);
                }

                public void deliverRate(RateModel rateModel) {
                    mView.setViewData(currencyCode, rateModel);
                }
            }, rateUseCase.getExchangeRate(currencyCode,"EUR/CNY"), activity);
        }
    }

    public void getPassportForPayment(long userId, SelectPaymentActivity activity) {
        if (checkNetWork()) {
            mView.showLoading();
            userUseCase.execute(new BaseSubscriber<ImageModel>(mView) {
                @Override
                public void onNext(ImageModel imageModel) {
                    deliverImage(imageModel);
                }

                public void deliverImage(ImageModel imageModel) {
                    mView.setViewData("pass_port", imageModel);
                }

                // Only BaseSubscriber's handling runs; the view gets no error callback.
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            }, userUseCase.getPassports(userId), activity);
        }
    }
}
