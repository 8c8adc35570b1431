/*
 * loadStores returns at once when checkNetWork fails; otherwise it passes the options map to
 * listStores and runs that observable through execute with the activity. Any failure goes through
 * the base error handling before onThrowable.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

/**
 * Presenter that loads the store list and passes the loaded stores or the error to StoreListView.
 */
public class StorePresenter extends BaseAbstractPresenter<StoreListView> {

    StoreService storeService;

    public void loadStores(Map<String, String> options, BaseActivity activity) {
        if (!checkNetWork()) {
            return;
        }

        storeService.execute(new BaseSubscriber(mView) {

            @Override
            public void onNext(Object o) {
                // The subscriber is raw, so each item is cast to a list of StoreModel; an item of
                // another type would throw ClassCastException.
                handleStores((List<StoreModel>) o);
            }

            public void handleStores(List<StoreModel> storeModels) {
                mView.onStoresLoaded(storeModels);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onThrowable(e);
            }

        }, storeService.listStores(options), activity);
    }
}
