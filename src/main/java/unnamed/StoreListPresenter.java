/*
 * Sends the store, city and collection requests for the store list and map screens through one
 * injected StoreService. Each method builds a request with a StoreService method and passes it to
 * storeService.execute with an anonymous BaseSubscriber. onNext casts the untyped result and
 * forwards it to a StoreMapView callback. Every method except fetchTransformedLocation first
 * returns silently if checkNetWork fails. Several results reach the view through setViewData under
 * a string key, which is the only thing that tells them apart.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.Tuishuibao;
import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

public class StoreListPresenter extends BaseAbstractPresenter<StoreMapView> {

    /**
     * Package-private so the generated members injector can assign it; every method dereferences
     * it, so it must be set before any call.
     */
    StoreService storeService;

    /**
     * Sends the same listStoresPaged request as fetchMapStoreListByCity; the two differ only in
     * which view callbacks get the result or the error.
     */
    public void fetchStoreListByCity(String cityID, String sortOrder, int nothing, int page, String token, BaseActivity activity) {
        if (!checkNetWork()) {
            return;
        }

        mView.showLoading();

        storeService.execute(new BaseSubscriber(mView) {

            @Override
            public void onNext(Object o) {
                // The cast checks only the raw List type; a wrong element type shows up later,
                // when an element is read.
                handleStores((List<StoreModel>) o);
            }

            public void handleStores(List<StoreModel> storeModels) {
                mView.getStoreListByCitySuc(storeModels);
            }


            @Override
            public void onError(Throwable e) {
                // BaseSubscriber's error handling runs before the view is told of the failure.
                super.onError(e);
                mView.getStoreListByCityFail(e);
            }

        }, storeService.listStoresPaged(cityID, sortOrder, nothing, page, token), activity);
    }

    /**
     * lat and lon are used unless the saved preferences below override them.
     */
    public void fetchTouristStoreList(String cityID, String sortOrder, String token, int nothing
            , Double lat, Double lon, int limit, int page, BaseActivity activity) {

        Double hisLat = lat;
        Double hisLon = lon;

        // if the API is called again with the same city chose, use his location, instead of current
        String hisCity = PreferenceUtils.getString(Tuishuibao.getContext(), "myPref", "city", null);
        // The override needs three saved values: a city equal to cityID, plus non-empty lat and
        // lon strings. For example, saved city "c1", lat "31.2" and lon "121.4" with cityID "c1"
        // give hisLat 31.2 and hisLon 121.4, whatever was passed in. cityID "c2" keeps the passed
        // values, and a null or empty saved city skips the override.
        if (!TextUtils.isEmpty(hisCity) && hisCity.equals(cityID) && !TextUtils.isEmpty(PreferenceUtils.getString(Tuishuibao.getContext(), "myPref", "lat", null))
                && !TextUtils.isEmpty(PreferenceUtils.getString(Tuishuibao.getContext(), "myPref", "lon", null))) {

            // Double.valueOf throws NumberFormatException if a saved string is not a number, which
            // ends the whole call.
            hisLat = Double.valueOf(PreferenceUtils.getString(Tuishuibao.getContext(), "myPref", "lat", null));
            hisLon = Double.valueOf(PreferenceUtils.getString(Tuishuibao.getContext(), "myPref", "lon", null));
        }

        // This check comes after the preference reads, so those reads run even when no request is
        // sent.
        if (!checkNetWork()) {
            return;
        }

        mView.showLoading();

        storeService.execute(new BaseSubscriber(mView) {

            @Override
            public void onNext(Object o) {
                handleStores((List<StoreModel>) o);
            }

            public void handleStores(List<StoreModel> storeModels) {
                mView.getTouristStoreTListSuc(storeModels);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.getTouristStoreTListFail(e);
            }

        }, storeService.listNearbyStores(cityID, sortOrder, token, nothing, hisLat, hisLon, limit, page), activity);
    }

    public void fetchMapStoreListByCity(String cityID, String sortOrder, int nothing, int page, String token, BaseActivity activity) {
        if (!checkNetWork()) {
            return;
        }

        mView.showLoading();

        storeService.execute(new BaseSubscriber(mView) {

            @Override
            public void onNext(Object o) {
                handleStores((List<StoreModel>) o);
            }

            public void handleStores(List<StoreModel> storeModels) {
                mView.getMapStoreListByCitySuc(storeModels);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.getMapStoreCitiesFail(e);
            }

        }, storeService.listStoresPaged(cityID, sortOrder, nothing, page, token), activity);
    }


    /**
     * Converts a coordinate pair through convertCoordinates with ak. It skips the network check
     * and the loading indicator and uses the execute overload without an activity. On error only
     * BaseSubscriber's handling runs, and the view gets no callback.
     */
    public void fetchTransformedLocation(String lat, String lng, String ak) {
        storeService.execute(new BaseSubscriber(mView) {

            @Override
            public void onNext(Object o) {
                handleLocation((GaoDeLocationModel) o);
            }

            public void handleLocation(GaoDeLocationModel gData) {
                mView.getTransformedLocation(gData);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

        }, storeService.convertCoordinates(lat, lng, ak));
    }

    /**
     * Shows no loading indicator. keyWords can be read inside the subscriber because the parameter
     * is never reassigned.
     */
    public void searchStores(int sex, int attention, String userId, List<String> tag, int page, String keyWords, double longitude, double latitude, BaseActivity activity) {
        if (!checkNetWork()) {
            return;
        }

        this.storeService.execute(new BaseSubscriber(mView) {

            @Override
            public void onNext(Object o) {
                handleSearchResult((BaseResp<List<StoreBean>>) o);
            }

            public void handleSearchResult(BaseResp<List<StoreBean>> dataModel) {
                super.onNext(dataModel);
                // A null response leaves the view untouched. Keywords that StringUtils2.isBlank
                // reports blank publish under the tourist-store search key; all other keywords use
                // the shop search key.
                if (dataModel != null) {
                    if (StringUtils2.isBlank(keyWords)) {
                        mView.setViewData("tourist_store_fragment_v2_search_store", dataModel.getContent());
                    } else {
                        mView.setViewData("search_shop_v2_search_store", dataModel.getContent());
                    }
                }
            }

        }, this.storeService.searchStoreBeans(sex, attention, userId, tag, page, keyWords, longitude, latitude), activity);
    }

    /**
     * The empty filter string here is where CommissionPresenter passes "commission". The content
     * reaches the view without the sorting CommissionPresenter applies.
     */
    public void fetchAllCities(BaseActivity activity) {
        if (!checkNetWork()) {
            return;
        }

        mView.showLoading();

        storeService.execute(new BaseSubscriber(mView) {

            @Override
            public void onNext(Object o) {
                handleCities((BaseResp<List<CityBean>>) o);
            }

            public void handleCities(BaseResp<List<CityBean>> resp) {
                super.onNext(resp);
                mView.setViewData("tourist_store_fragment_v2_city_all", resp.getContent());
            }

        }, storeService.listCities(""), activity);
    }

    /**
     * Passes the fixed values 0 and 20 after userId, so only userId changes what is requested.
     */
    public void fetchLikedStores(long userId, BaseActivity activity) {
        if (!checkNetWork()) {
            return;
        }

        mView.showLoading();

        storeService.execute(new BaseSubscriber(mView) {

            @Override
            public void onNext(Object o) {
                handleStoreBeans((BaseResp<List<StoreBean>>) o);
            }

            public void handleStoreBeans(BaseResp<List<StoreBean>> resp) {
                super.onNext(resp);
                mView.setViewData("store_detail_v2_get_store_like", resp.getContent());
            }

        }, storeService.listStoreBeansPaged(userId, 0, 20), activity);
    }

    /**
     * Shows no loading indicator; limitAmount and page go straight to listStoreBeans.
     */
    public void fetchCollectedStores(int limitAmount, int page, BaseActivity activity) {
        if (!checkNetWork()) {
            return;
        }

        storeService.execute(new BaseSubscriber(mView) {

            @Override
            public void onNext(Object o) {
                handleStoreBeans((BaseResp<List<StoreBean>>) o);
            }

            public void handleStoreBeans(BaseResp<List<StoreBean>> resp) {
                super.onNext(resp);
                mView.setViewData("store_collect_v2_get_collection_list", resp.getContent());
            }

        }, storeService.listStoreBeans(limitAmount, page), activity);
    }

    public void fetchCollectionStatus(long userId, BaseActivity activity) {
        if (!checkNetWork()) {
            return;
        }

        storeService.execute(new BaseSubscriber(mView) {

            @Override
            public void onNext(Object o) {
                handleCollectionStatus((BaseResp<Boolean>) o);
            }

            public void handleCollectionStatus(BaseResp<Boolean> resp) {
                super.onNext(resp);
                // Uses the same key as updateCollection, so the view receives the fetched and the
                // updated state through one path.
                mView.setViewData("store_detail_v2_get_is_collection", resp.getContent());
            }

        }, storeService.checkStoreStatus(userId), activity);
    }

    public void updateCollection(long userId, boolean isCollection, BaseActivity activity) {
        if (!checkNetWork()) {
            return;
        }

        mView.showLoading();

        this.storeService.execute(new BaseSubscriber(mView) {

            @Override
            public void onNext(Object o) {
                handleUpdateResult((BaseResp<Object>) o);
            }

            public void handleUpdateResult(BaseResp<Object> resp) {
                super.onNext(resp);
                // Publishes the requested isCollection value, not anything from the response.
                // onError is not overridden, so a failed request never reaches this line.
                mView.setViewData("store_detail_v2_get_is_collection", isCollection);
            }

        }, this.storeService.updateStoreStatus(userId, isCollection), activity);
    }

    public void deleteCollections(List<Long> userId, boolean isCollection, BaseActivity activity) {
        if (!checkNetWork()) {
            return;
        }

        mView.showLoading();

        this.storeService.execute(new BaseSubscriber(mView) {

            @Override
            public void onNext(Object o) {
                handleUpdateResult((BaseResp<Object>) o);
            }

            public void handleUpdateResult(BaseResp<Object> resp) {
                super.onNext(resp);
                // As in updateCollection, the view receives the passed flag rather than response
                // content, here under the delete-list key.
                mView.setViewData("store_collect_v2_delete_list", isCollection);
            }

        }, this.storeService.updateStoreStatuses(userId, isCollection), activity);
    }

}
