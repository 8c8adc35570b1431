/*
 * Contract implemented by StoreComponent for filling the members of twelve screen types, eight
 * activities and four fragments, one inject overload each. Java picks the overload from the
 * argument's declared type at compile time, so a caller must pass the concrete screen type.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.CityActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchTouristModelActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SimpleStoreListActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreAMapActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreCollectV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailV2Activity;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.AllStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.PointAndYjStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.PointStoreFragment;

public interface StoreInjector {
    void inject(CityActivity cityActivity);

    void inject(StoreAMapActivity storeAMapActivity);

    void inject(SimpleStoreListActivity storeListActivity);

    /**
     * The four fragment overloads sit together here; StoreComponent wires each of them from the
     * same StoreListPresenter provider.
     */
    void inject(NewStoreFragment newStoreFragment);

    void inject(AllStoreFragment allStoreFragment);

    void inject(PointStoreFragment pointStoreFragment);

    void inject(PointAndYjStoreFragment pointAndYjStoreFragment);

    void inject(SearchShopActivity searchShopActivity);

    void inject(SearchShopV2Activity searchShopActivityV2);

    /**
     * In StoreComponent this is the only overload whose injector also gets a Gson provider.
     */
    void inject(StoreDetailV2Activity storeDetailActivity);

    void inject(SearchTouristModelActivity searchTouristModelActivity);

    void inject(StoreCollectV2Activity storeCollectDetailActivity);

}
