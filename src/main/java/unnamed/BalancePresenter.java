/*
 * Presenter for a BalanceImageView that loads a passport image through UserService2 and the
 * account balance through BalanceService. Both methods need checkNetWork() to pass and show
 * loading first. Each then runs the request through the owning service's execute with a
 * BaseSubscriber that forwards the result or error to the view.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

public class BalancePresenter extends BaseAbstractPresenter<BalanceImageView> {
    UserService2 userUseCase;
    BalanceService balanceUseCase;

    /**
     * Fetches the passport image for userId; success goes to onImageLoaded.
     */
    public void getImage(long userId, BaseActivity activity) {
        if (checkNetWork()) {
            mView.showLoading();
            userUseCase.execute(new BaseSubscriber<ImageModel>(mView) {
                @Override
                public void onNext(ImageModel imageModel) {
                    deliverImage(imageModel);
                }

                public void deliverImage(ImageModel imageModel) {
                    mView.onImageLoaded(imageModel);
                }

                // Reports the error to onImageError without calling BaseSubscriber's own onError,
                // unlike getBalance.
                @Override
                public void onError(Throwable e) {
                    mView.onImageError(e);
                }
            }, userUseCase.getPassports(userId), activity);
        }
    }

    /**
     * Needs no id, since balanceUseCase.getBalance() builds the request. On failure both the base
     * handler and onBalanceError see the error.
     */
    public void getBalance(BaseActivity activity) {
        if (checkNetWork()) {
            mView.showLoading();
            balanceUseCase.execute(new BaseSubscriber<BalanceModel>(mView) {
                @Override
                public void onNext(BalanceModel balanceModel) {
                    deliverBalance(balanceModel);
                }

                public void deliverBalance(BalanceModel balanceModel) {
                    mView.onBalanceLoaded(balanceModel);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mView.onBalanceError(e);
                }
            }, balanceUseCase.getBalance(), activity);
        }
    }
}
