/*
 * Presenter that loads a user's profile, statistics messages and passport image, requests banners,
 * and binds tax receipts for a StatisticsView. Each public method runs only when checkNetWork()
 * passes and then shows the view's loading state. It then hands an anonymous BaseSubscriber and
 * the request built by a service to that service's execute. The subscriber's onNext forwards the
 * result to a matching view success callback. Its onError first runs BaseSubscriber's handling and
 * then, in most methods, a view failure callback. The services sit in package-private fields
 * filled by AccountPresenterMembersInjector, so they must be injected before any method is called.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.BindTaxReceiptBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StatisticsMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

public class AccountPresenter extends BaseAbstractPresenter<StatisticsView> {

    /**
     * Package-private so the injector in the same package can assign it. It serves the user,
     * statistics, passport and tax-receipt requests.
     */
    UserService2 userUseCase;
    BannerService2 bannerUseCase;
    TaxFreeFormService taxReceiptUseCase;


    /**
     * Builds the request with userUseCase.getUser(userId) and runs it through userUseCase.execute
     * together with the activity. When checkNetWork() returns false nothing happens, not even the
     * loading indicator.
     */
    public void getUser(long userId, BaseActivity activity) {
        if (checkNetWork()) {
            mView.showLoading();
            userUseCase.execute(new BaseSubscriber<UserModel>(mView) {
                @Override
                public void onNext(UserModel userModel) {
                    deliverUser(userModel);
                }

                public void deliverUser(UserModel userModel) {
                    mView.getUserSuc(userModel);
                }

                @Override
                public void onError(Throwable e) {
                    // Lets BaseSubscriber handle the error first, then reports it to the view as a
                    // failed user load.
                    super.onError(e);
                    mView.getUserFail(e);
                }
            }, userUseCase.getUser(userId), activity);
        }
    }

    /**
     * Same flow as getUser but takes no id. The request comes from
     * userUseCase.getStatisticsMessages().
     */
    public void getStatistics(BaseActivity activity) {
        if (checkNetWork()) {
            mView.showLoading();
            userUseCase.execute(new BaseSubscriber<StatisticsMessageModel>(mView) {
                @Override
                public void onNext(StatisticsMessageModel model) {
                    deliverStatistics(model);
                }

                public void deliverStatistics(StatisticsMessageModel model) {
                    mView.getStatisticsSuc(model);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mView.getStatisticsFail(e);
                }
            }, userUseCase.getStatisticsMessages(), activity);
        }
    }

    /**
     * Fetches the passport image for userId through getPassports. The ImageModel goes to
     * getPassportSuc, or the error to getPassportFail.
     */
    public void getPassport(long userId, BaseActivity activity) {
        if (checkNetWork()) {
            mView.showLoading();
            userUseCase.execute(new BaseSubscriber<ImageModel>(mView) {
                @Override
                public void onNext(ImageModel imageModel) {
                    deliverPassport(imageModel);
                }

                public void deliverPassport(ImageModel imageModel) {
                    mView.getPassportSuc(imageModel);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mView.getPassportFail(e);
                }
            }, userUseCase.getPassports(userId), activity);
        }
    }


    /**
     * Requests the banners of the given type from bannerUseCase, the only method here that uses
     * that service.
     */
    public void getBanners(String type, BaseActivity activity) {
        if (checkNetWork()) {
            mView.showLoading();
            bannerUseCase.execute(new BaseSubscriber<List<BannerModel>>(mView) {
                @Override
                public void onNext(List<BannerModel> bannerModels) {
                    deliverBanners(bannerModels);
                }

                public void deliverBanners(List<BannerModel> bannerModels) {
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            }, bannerUseCase.listBannersByType(type), activity);
        }
    }

    /**
     * Binds a receipt number, passing checkZHDJ through unchanged to userUseCase.bindTaxReceipt.
     * Unlike the other methods it uses the execute overload that takes no activity.
     */
    public void bindTaxReceipt(String receiptNo, boolean checkZHDJ) {
        if (checkNetWork()) {
            mView.showLoading();
            userUseCase.execute(new BaseSubscriber<BindTaxReceiptBean>(mView) {
                @Override
                public void onNext(BindTaxReceiptBean bindTaxReceiptBean) {
                    deliverBindResult(bindTaxReceiptBean);
                }

                public void deliverBindResult(BindTaxReceiptBean bindTaxReceiptBean) {
                    // A delivered bean can still mean failure, because only code 0 counts as
                    // bound. For example, code 0 calls bindTaxReceiptSuccess with the whole bean,
                    // while code 3 calls bindTaxReceiptFailed with just its message text.
                    if (bindTaxReceiptBean.getCode() == 0) {
                        mView.bindTaxReceiptSuccess(bindTaxReceiptBean);
                    } else {
                        mView.bindTaxReceiptFailed(bindTaxReceiptBean.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Errors go only to BaseSubscriber's handling; no view callback is called.
                    super.onError(e);
                }
            }, userUseCase.bindTaxReceipt(receiptNo + "", checkZHDJ));
        }
    }
}
