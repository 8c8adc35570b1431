/*
 * Runs the commission screen's network requests. Each public method first returns silently if
 * checkNetWork fails. It then passes an anonymous BaseSubscriber, a request built by one of two
 * injected services, and the calling activity to that service's execute. onNext casts the untyped
 * result and forwards it to a CityStoreView callback. Where onError is overridden,
 * BaseSubscriber's own handling runs before the view callback. Both service fields are
 * dereferenced without checks, so injection must happen before any method is called.
 */
package unnamed;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

/**
 * Presenter for the commission screen. StoreService serves stores and cities, and NameListService serves
 * account data.
 */
public class CommissionPresenter extends BaseAbstractPresenter<CityStoreView> {

    /**
     * Package-private so the generated members injector in this package can assign it directly. It
     * builds and runs the store-list and city requests.
     */
    StoreService commissionService;

    NameListService accountService;

    public void fetchAccountInfo(String userId, List<String> accountTypeIds, BaseActivity activity) {
        if (!checkNetWork()) {
            return;
        }

        mView.showLoading();

        this.accountService.execute(new BaseSubscriber(mView) {

            @Override
            public void onNext(Object o) {
                // The cast checks only the raw Response type; the body's type parameter is not
                // checked at run time.
                handleResponse((Response<ResponseBody>) o);
            }

            public void handleResponse(Response<ResponseBody> resp) {
                mView.onResponse(resp);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onCitiesError(e);
            }
        }, this.accountService.assignNameListItems(userId, accountTypeIds), activity);
    }

    /**
     * Unlike the other two methods, this one shows no loading indicator and passes false as
     * BaseSubscriber's second argument. nothingUse is forwarded unchanged to listStoresPaged.
     */
    public void fetchCommissionList(String cityID, String sortOrder, int nothingUse, int page, String token, BaseActivity activity) {
        if (!checkNetWork()) {
            return;
        }

        commissionService.execute(new BaseSubscriber(mView, false) {

            @Override
            public void onNext(Object o) {
                handleStores((List<StoreModel>) o);
            }

            public void handleStores(List<StoreModel> storeModels) {
                mView.onStoresLoaded(storeModels);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onStoresError(e);
            }

        }, commissionService.listStoresPaged(cityID, sortOrder, nothingUse, page, token), activity);
    }


    /**
     * Loads the cities tagged "commission" and passes them to the view only after
     * CityDataUtils.sortCities has ordered them.
     */
    public void fetchCommissionCities(BaseActivity activity) {
        if (!checkNetWork()) {
            return;
        }

        mView.showLoading();

        commissionService.execute(new BaseSubscriber(mView) {

            @Override
            public void onNext(Object o) {
                handleCityResponse((BaseResp<List<CityBean>>) o);
            }

            public void handleCityResponse(BaseResp<List<CityBean>> resp) {
                // BaseSubscriber's own onNext sees the whole response before the sorted content
                // reaches the view.
                super.onNext(resp);
                mView.onCitiesLoaded(CityDataUtils.sortCities(resp.getContent()));
            }

        }, commissionService.listCities("commission"), activity);
    }
}
