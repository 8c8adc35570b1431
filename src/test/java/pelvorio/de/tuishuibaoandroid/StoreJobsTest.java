/*
 * Drives the app's store screens end to end under Robolectric. Each test sets the location the app
 * reads through system properties, logs in as the guide, opens a screen, and steps through it. The
 * screens covered are the home screen's store tab, the city pickers, the store searches, the
 * detail and map screens, and favourites and tags. The test then checks views, saved preferences
 * and started intents. The helpers at the end find the store tab, read and tap RecyclerView rows
 * by their visible texts, type into search fields, and find map markers in what the MapView draws.
 * Steps pass state through the preferences read with prefs(), through RxBus events, and through
 * server replies that AppHost.waitFor polls for.
 */
package pelvorio.de.tuishuibaoandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pelvorio.de.tuishuibaoandroid.AppHost.prefs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.baidu.mapapi.map.MapView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import pelvorio.de.tuishuibaoandroid.code.activity.CityActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchCityV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchTouristModelActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SelectCityV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreAMapActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreCollectV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreTagsActivity;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.widget.MapNativeDialog;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import rx.Subscription;
import unnamed.CityEvent;
import unnamed.EventCallback;
import unnamed.LocationPrefs;
import unnamed.ObjectSpUtils;
import unnamed.RxBus;
import unnamed.StoreListEvent;

/**
 * Store jobs from the app's start: the location stand-in puts the guide in Berlin, the home screen's store tab
 * shows that city's stores from the stub server, and the store screens act on them.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {

    /**
     * Given to homeAt as text. Read back as a number, 52.5200 is saved as "52.52" and 13.4050 as
     * "13.405", as the preference and route checks below expect.
     */
    private static final String BERLIN_LAT = "52.5200";
    private static final String BERLIN_LNG = "13.4050";

    @Before
    public void grantPermissions() {
        // Granted before every test so that the app's location and storage permission checks
        // succeed from the first screen on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * ButterKnife lets the next click through only once the main looper has run after this one; the location
     * stand-in goes back to its default place for the tests of other classes.
     */
    @After
    public void settle() {
        AppHost.idle();
        System.clearProperty("baidu.location.latitude");
        System.clearProperty("baidu.location.longitude");
        System.clearProperty("baidu.location.city");
    }

    @Test
    public void theLocatedCityBecomesTheStoreTabsCity() {
        Activity main = homeAt(BERLIN_LAT, BERLIN_LNG, "柏林");
        Fragment storeTab = storeTab(main);
        // The city reaches the title only after the location fix and the city lookup have run on
        // the looper, so the test polls instead of asserting at once.
        AppHost.waitFor("the located city in the store tab", () -> "柏林".equals(leftTitle(storeTab)));

        assertEquals("柏林", prefs().getString("city", ""));
        // The fix is stored as a number turned back into text, so "52.5200" comes back as "52.52".
        assertEquals("52.52", prefs().getString("lat", ""));
        CityBean cached = ObjectSpUtils.loadObject(main, "cache_gps_city");
        assertEquals("the server's city for the fix is kept for the GPS row", "city-berlin", cached.getUuid());
    }

    @Test
    public void aPlaceWithoutStoresLeavesTheCityOpenAndTellsSo() {
        // A located place for which the server lists no stores.
        Activity main = homeAt("39.9042", "116.4074", "北京市");
        Fragment storeTab = storeTab(main);
        // Waits for the city list before switching tabs, because the tip dialog checked next
        // appears on that switch.
        AppHost.waitFor("the city list", () -> cityListLoaded(storeTab));

        selectTab(main, 1);
        assertEquals(main.getString(R.string.city_tips2, "北京市"), dialogText(R.id.message));
        // The title keeps its placeholder text instead of taking the located city's name.
        assertEquals("城市", leftTitle(storeTab));
    }

    @Test
    public void aChosenCityReplacesTheStoreList() {
        Activity main = homeAt(BERLIN_LAT, BERLIN_LNG, "柏林");
        Fragment storeTab = storeTab(main);
        AppHost.waitFor("the city list", () -> cityListLoaded(storeTab));

        // Tapping the left title starts the city picker; AppHost.next returns the activity started
        // from main.
        click(storeTab.getView().findViewById(R.id.left_subtext));
        Activity cities = AppHost.next(main);
        assertTrue(cities instanceof SelectCityV2Activity);
        // A row's text holds the Chinese and English names separated by two spaces, and clickRow
        // needs an exact match.
        clickRow(cities.findViewById(R.id.recycler_view), "慕尼黑  Munich");

        assertTrue(cities.isFinishing());
        AppHost.waitFor("Munich's stores", () -> rowTexts(list(storeTab, 0)).contains("Isar Küchenwaren"));
        assertEquals("慕尼黑", leftTitle(storeTab));
        assertEquals("慕尼黑", prefs().getString("citySelected", ""));
        // The selected city's latitude is kept under its own keys, separate from the located
        // "city" and "lat".
        assertEquals("48.1372", prefs().getString("latSelected", ""));
    }

    @Test
    public void aCitySearchFindsByEitherNameAndKeepsTheKey() {
        Activity main = homeAt(BERLIN_LAT, BERLIN_LNG, "柏林");
        Fragment storeTab = storeTab(main);
        AppHost.waitFor("the city list", () -> cityListLoaded(storeTab));
        click(storeTab.getView().findViewById(R.id.left_subtext));
        Activity cities = AppHost.next(main);
        // The search button sits in the first row of the city list, not in a toolbar.
        click(row(cities.findViewById(R.id.recycler_view), 0).findViewById(R.id.search));
        Intent toSearch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The search screen is built from the captured intent, so the test holds its controller
        // and can run it through destroy, then reopen it with the same extras.
        ActivityController<SearchCityV2Activity> controller = Robolectric.buildActivity(SearchCityV2Activity.class, toSearch).setup();
        Activity search = controller.get();

        // A key that matches no city brings up only a toast.
        searchFor(search, "Atlantis");
        assertEquals(main.getString(R.string.search_store_no_data), ShadowToast.getTextOfLatestToast());

        // The lowercase fragment "hamb" finds Hamburg through its English name.
        searchFor(search, "hamb");
        clickRow(search.findViewById(R.id.recyclerView), "汉堡  Hamburg");
        assertTrue(search.isFinishing());
        // Choosing from the search closes both the search screen and the city screen beneath it.
        assertTrue("the city screen closes too", cities.isFinishing());
        AppHost.waitFor("the chosen city in the store tab", () -> "汉堡".equals(leftTitle(storeTab)));
        assertEquals("汉堡", prefs().getString("city", ""));

        // The full lifecycle runs before reopening, so the new screen sees whatever the first one
        // stored while it lived.
        controller.pause().stop().destroy();
        Activity again = AppHost.open(toSearch);
        // Both keys are kept, the one that found nothing as well as the one that found a city.
        assertTrue("the search keys are kept for next time", AppHost.texts(again).containsAll(Arrays.asList("Atlantis", "hamb")));
    }

    @Test
    public void theOlderCityListReturnsTheTappedCitysCoordinates() {
        AppHost.logInAsGuide();
        Activity cities = AppHost.open(CityActivity.class);
        ListView list = cities.findViewById(R.id.lv_city);
        // The adapter is set only once the city list has arrived.
        AppHost.waitFor("Germany's cities", () -> list.getAdapter() != null);
        int munich = -1;
        // Each row is built fresh from the adapter with a null convertView, so names can be read
        // from rows that are not on screen. If names repeat, the last match wins.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView name = row.findViewById(R.id.list_content);
            if (name != null && "慕尼黑".equals(name.getText().toString())) {
                munich = i;
            }
        }
        assertTrue("Munich is listed", munich >= 0);
        // Clicks with the built row and passes Munich's index as both position and id.
        list.performItemClick(list.getAdapter().getView(munich, null, list), munich, munich);
        AppHost.idle();

        assertTrue(cities.isFinishing());
        Intent result = shadowOf(cities).getResultIntent();
        // The 1e-9 tolerance requires the exact listed coordinates, not rounded ones.
        assertEquals(48.1372, result.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(11.5756, result.getDoubleExtra("longitude", 0), 1e-9);
        assertEquals("慕尼黑", prefs().getString("citySelected", ""));
    }

    @Test
    public void theCategoryTabsShowTheirStoresOfTheCity() {
        Activity main = homeAt(BERLIN_LAT, BERLIN_LNG, "柏林");
        Fragment storeTab = storeTab(main);
        // Page 0 lists all of the city's stores.
        AppHost.waitFor("Berlin's stores", () -> rowTexts(list(storeTab, 0)).contains("Kurfürstendamm Mode"));
        assertTrue(rowTexts(list(storeTab, 0)).contains("Spree Uhren & Schmuck"));
        ImageView picture = row(list(storeTab, 0), 0).findViewById(R.id.image);
        // The picture loads after the row is bound, so the test polls for the drawable.
        AppHost.waitFor("the store's picture from the server", () -> picture.getDrawable() != null);

        // The "jf" button switches the pager to page 2. That page's list holds Spree but not
        // Kurfürstendamm, so it is a filtered subset of page 0.
        click(storeTab.getView().findViewById(R.id.jf));
        assertEquals(2, ((android.support.v4.view.ViewPager) storeTab.getView().findViewById(R.id.viewpager)).getCurrentItem());
        List<String> recommended = rowTexts(list(storeTab, 2));
        assertTrue(recommended.contains("Spree Uhren & Schmuck"));
        assertFalse(recommended.contains("Kurfürstendamm Mode"));
    }

    @Test
    public void aSearchFindsAStoreOfTheCityOrSaysThereIsNone() {
        Activity main = homeAt(BERLIN_LAT, BERLIN_LNG, "柏林");
        Fragment storeTab = storeTab(main);
        AppHost.waitFor("the located city", () -> "柏林".equals(leftTitle(storeTab)));
        click(storeTab.getView().findViewById(R.id.search));
        Activity search = AppHost.next(main);
        assertTrue(search instanceof SearchShopActivity);

        // The lowercase key "uhren" finds "Spree Uhren & Schmuck", so the match ignores case and
        // works on part of the name.
        searchFor(search, "uhren");
        RecyclerView results = search.findViewById(R.id.recyclerView);
        AppHost.waitFor("the found store", () -> rowTexts(results).contains("Spree Uhren & Schmuck"));
        // Exactly one store matches.
        assertEquals(1, results.getAdapter().getItemCount());

        // "Küchen" matches Munich's "Isar Küchenwaren" but nothing in Berlin, so the search is
        // limited to the current city.
        searchFor(search, "Küchen");
        AppHost.waitFor("the reply that finds none", () -> results.getAdapter().getItemCount() == 0);
        assertEquals(main.getString(R.string.search_store_no_data), ShadowToast.getTextOfLatestToast());
        // When nothing is found, the search history stays visible.
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_history).getVisibility());
    }

    @Test
    public void theTouristSearchShowsHowFarTheFoundStoreIs() {
        AppHost.logInAsGuide();
        // The distance in the result row is measured from this saved position. Past 1000 m it is
        // shown in kilometres with one decimal.
        LocationPrefs.saveLocation(RuntimeEnvironment.getApplication(), "柏林", 52.5200, 13.4050);
        Activity search = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), SearchTouristModelActivity.class)
                .putExtra("city", "柏林"));
        searchFor(search, "Mode");
        RecyclerView results = search.findViewById(R.id.recyclerView);
        AppHost.waitFor("the found store", () -> rowTexts(results).contains("Kurfürstendamm Mode"));
        String km = search.getString(R.string.kilometre);
        assertTrue(rowTexts(results).toString(), rowTexts(results).contains(search.getString(R.string.tourist_store_km, "4.8" + km)));
    }

    @Test
    public void aTappedStoreShowsItsDetailsAndItsNumberOpensTheDialer() {
        StoreDetailActivity detail = openBerlinStore("Spree Uhren & Schmuck");

        assertEquals("Spree Uhren & Schmuck", AppHost.text(detail, R.id.store_detail_name));
        assertEquals("Kurfürstendamm 21, 10719 Berlin", AppHost.text(detail, R.id.store_detail_address_street));
        assertEquals("Watches and jewellery from German makers.", AppHost.text(detail, R.id.store_detail_description));
        // The seven days are filled into one format string. Sunday's "--" marks a day the store
        // data leaves open.
        assertEquals(detail.getString(R.string.store_detail_time_value, "10:00-20:00", "10:00-20:00", "10:00-20:00",
                "10:00-20:00", "10:00-20:00", "10:00-18:00", "--"), AppHost.text(detail, R.id.label_store_detail_time));
        assertEquals(detail.getString(R.string.store_detail_point_yj_sup), AppHost.text(detail, R.id.support));
        assertEquals("a guide can send a name list to it", View.VISIBLE, detail.findViewById(R.id.layout).getVisibility());

        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // involved.
        AppHost.click(detail, R.id.store_detail_telephone);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+49 30 1234567", dial.getDataString());
    }

    @Test
    public void navigationHandsTheStoreToTheInstalledMapApp() {
        // Registering the package is what makes the navigation dialog offer Baidu Map.
        install("com.baidu.BaiduMap", "Baidu Map");
        StoreDetailActivity detail = openBerlinStore("Spree Uhren & Schmuck");

        AppHost.click(detail, R.id.tv_navigation);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MapNativeDialog);
        // Each map app option is tagged with its package name.
        View baidu = dialog.getWindow().getDecorView().findViewWithTag("com.baidu.BaiduMap");
        assertEquals("Baidu Map", ((TextView) baidu).getText().toString());
        click(baidu);

        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", route.getPackage());
        // The origin is the located position with trailing zeros dropped (52.5200 becomes 52.52),
        // and the place names are URL-encoded.
        assertTrue(route.getDataString(), route.getDataString().contains("origin=latlng:52.52,13.405|name:" + Uri.encode("我的位置")));
        assertTrue(route.getDataString(), route.getDataString().contains("destination=latlng:52.503,13.331|name:" + Uri.encode("目的地")));
        // Choosing a map app also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theMapToggleShowsTheCitysStoresAsMarkers() {
        Activity main = homeAt(BERLIN_LAT, BERLIN_LNG, "柏林");
        Fragment storeTab = storeTab(main);
        AppHost.waitFor("the located city", () -> "柏林".equals(leftTitle(storeTab)));
        View map = storeTab.getView().findViewById(R.id.map_store);
        // The map stays hidden until the right icon toggles it on.
        assertEquals(View.GONE, map.getVisibility());

        click(storeTab.getView().findViewById(R.id.right_icon));
        assertEquals(View.VISIBLE, map.getVisibility());
        MapView mapView = map.findViewById(R.id.bmapView);
        View card = map.findViewById(R.id.store_item);
        // Waits until the markers have stopped reloading, since a reload hides the card and would
        // undo the tap.
        waitForSettledMap("Berlin's two stores on the map", mapView, 2);
        // shownMarkers sorts from west to east, so index 0 is the westernmost store.
        tap(mapView, shownMarkers(mapView).get(0));
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("the westernmost marker is Spree's", "Spree Uhren & Schmuck",
                ((TextView) card.findViewById(R.id.title)).getText().toString());
        // Tapping the card's top part opens that store's detail screen.
        click(card.findViewById(R.id.top));
        assertEquals("Spree Uhren & Schmuck", AppHost.text(AppHost.next(main), R.id.store_detail_name));

        click(storeTab.getView().findViewById(R.id.right_icon));
        assertEquals(View.GONE, map.getVisibility());
    }

    @Test
    public void theStoreMapScreenMarksNearbyStoresAndOpensTheTappedOne() {
        AppHost.logInAsGuide();
        // The map opens close in on where the user stands: a few steps north of Spree.
        LocationPrefs.saveLocation(RuntimeEnvironment.getApplication(), "柏林", 52.5034, 13.3310);
        Activity map = AppHost.open(StoreAMapActivity.class);
        MapView mapView = map.findViewById(R.id.bmapView);
        // At the close-in starting view, only one store's marker is drawn.
        AppHost.waitFor("the nearby store on the map", () -> shownMarkers(mapView).size() == 1);
        tap(mapView, shownMarkers(mapView).get(0));
        assertEquals(View.VISIBLE, map.findViewById(R.id.store_overlay).getVisibility());
        assertEquals("Spree Uhren & Schmuck", AppHost.text(map, R.id.store_overlay_name));
        // The saved point lies 0.0004° of latitude north of the store, which is about 44 m. Here
        // it is shown as whole metres.
        assertEquals("44" + map.getString(R.string.metre), AppHost.text(map, R.id.tv_distance_store));

        click(map.findViewById(R.id.store_overlay));
        Activity detail = AppHost.next(map);
        assertEquals("Spree Uhren & Schmuck", AppHost.text(detail, R.id.store_detail_name));
    }

    @Test
    public void aFavouriteIsKeptByTheServerAndSimilarStoresAreShown() {
        AppHost.logInAsGuide();
        StoreDetailV2Activity detail = openStoreV2("Isar Küchenwaren");
        assertEquals("· Shipping to China", AppHost.text(detail, R.id.tv_store_feature));
        assertEquals("Solingen steel", AppHost.text(detail, R.id.tv_brand));
        RecyclerView similar = detail.findViewById(R.id.rv_like);
        // The similar stores arrive in a separate reply, after the detail screen itself.
        AppHost.waitFor("the similar stores", () -> similar.getAdapter().getItemCount() > 0);
        assertTrue(rowTexts(similar).contains("Marienplatz Beauty"));
        assertEquals("a store with a coupon shows the discount icon", View.VISIBLE,
                FormJobsTest.rowShowing(similar, "Marienplatz Beauty").findViewById(R.id.iv_discount).getVisibility());
        // favourite returns null until the icon has been set from the server's reply.
        AppHost.waitFor("the favourite state", () -> favourite(detail) != null);
        // The server keeps this state between runs, so the test flips whatever state it finds.
        boolean wasFavourite = favourite(detail);

        AppHost.click(detail, R.id.iv_collect);
        AppHost.waitFor("the changed favourite", () -> favourite(detail) == !wasFavourite);

        // The reopened screen has only the server to go by, so the flipped state shows that the
        // server stored it.
        StoreDetailV2Activity again = openStoreV2("Isar Küchenwaren");
        AppHost.waitFor("the server's favourite state", () -> favourite(again) != null);
        assertEquals(!wasFavourite, favourite(again));
    }

    @Test
    public void selectedFavouritesAreRemovedAndNoneSelectedIsRefused() {
        AppHost.logInAsGuide();
        StoreDetailV2Activity detail = openStoreV2("Zeil Lederwaren");
        AppHost.waitFor("the favourite state", () -> favourite(detail) != null);
        // Makes sure the store is a favourite whatever state earlier runs left behind.
        if (!favourite(detail)) {
            AppHost.click(detail, R.id.iv_collect);
            AppHost.waitFor("the favourite", () -> favourite(detail));
        }

        Activity favourites = AppHost.open(StoreCollectV2Activity.class);
        RecyclerView rows = favourites.findViewById(R.id.recyclerView);
        AppHost.waitFor("the favourites", () -> rowTexts(rows).contains("Zeil Lederwaren"));
        // The right title switches the list into edit mode and shows the delete bar.
        AppHost.click(favourites, R.id.right_subtext);
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.rl_delete).getVisibility());
        AppHost.click(favourites, R.id.tv_delete);
        // Deleting with no row selected is refused with a toast.
        assertEquals("请选择商店", ShadowToast.getTextOfLatestToast());

        // In edit mode, tapping a row selects it instead of opening it.
        clickRow(rows, "Zeil Lederwaren");
        AppHost.click(favourites, R.id.tv_delete);
        AppHost.waitFor("the list without the removed store", () -> !rowTexts(rows).contains("Zeil Lederwaren"));
    }

    @Test
    public void chosenTagsAreKeptAndShownAgain() {
        AppHost.logInAsGuide();
        Activity tags = AppHost.open(StoreTagsActivity.class);
        AppHost.click(tags, R.id.checkbox_watches);
        AppHost.click(tags, R.id.checkbox_cooking);
        // Submitting saves the checked tags as one comma-separated string with no spaces.
        AppHost.click(tags, R.id.submit_store_filter);
        assertTrue(tags.isFinishing());
        assertEquals("名表,厨具", prefs().getString("tagsSelected", ""));

        Activity again = AppHost.open(StoreTagsActivity.class);
        assertTrue(((CheckBox) again.findViewById(R.id.checkbox_watches)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.checkbox_cooking)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.checkbox_foods)).isChecked());
        // Unchecking watches and submitting again leaves only cooking in the saved string.
        AppHost.click(again, R.id.checkbox_watches);
        AppHost.click(again, R.id.submit_store_filter);
        assertEquals("厨具", prefs().getString("tagsSelected", ""));
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in as the guide and starts the app with the location stand-in at the given place. */
    static Activity homeAt(String lat, String lng, String city) {
        // The properties must be set before AppHost.launch so that the location the app reads at
        // start is this place.
        System.setProperty("baidu.location.latitude", lat);
        System.setProperty("baidu.location.longitude", lng);
        System.setProperty("baidu.location.city", city);
        AppHost.logInAsGuide();
        Activity main = AppHost.launch();
        // After login, the launch is expected to land on MainActivity.
        assertTrue(main instanceof MainActivity);
        return main;
    }

    static void click(View view) {
        AppHost.click(view);
    }

    static Fragment storeTab(Activity main) {
        // Returns the first NewStoreFragment attached to the home screen and fails if none has
        // been attached yet.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof NewStoreFragment) {
                return f;
            }
        }
        throw new AssertionError("no store tab");
    }

    static void selectTab(Activity main, int index) {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(index).select();
        AppHost.idle();
    }

    static RecyclerView list(Fragment storeTab, int page) {
        // Relies on the child fragment manager listing the pager's pages in page order. If a page
        // does not exist, get or getView throws here.
        return storeTab.getChildFragmentManager().getFragments().get(page).getView().findViewById(R.id.recyclerView);
    }

    static String leftTitle(Fragment storeTab) {
        return ((TextView) storeTab.getView().findViewById(R.id.left_subtext)).getText().toString();
    }

    /** The tab has the server's city list once the city screen would be handed one. */
    static boolean cityListLoaded(Fragment storeTab) {
        try {
            // The private field cityList is read by reflection, so null means the list has not
            // arrived. Renaming the field turns every use into an AssertionError.
            java.lang.reflect.Field f = NewStoreFragment.class.getDeclaredField("cityList");
            f.setAccessible(true);
            return f.get(storeTab) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static String dialogText(int id) {
        // Reads from the latest dialog the app showed and fails if it never showed one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        return ((TextView) dialog.getWindow().getDecorView().findViewById(id)).getText().toString();
    }

    /** Types the key into the screen's search field and presses the keyboard's search key. */
    static void searchFor(Activity screen, String key) {
        TextView field = screen.findViewById(R.id.search);
        field.setText(key);
        // Fires the field's editor action as the keyboard's search key would. Idling afterwards
        // lets the request and any reply bound by then run.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.idle();
    }

    /** The texts of the list's rows, scrolling through all of them. */
    static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Loops over the adapter's item count rather than the child views, because RecyclerView
        // lays out only the rows that fit. Each row is scrolled into view in turn, and rows that
        // still get no holder are skipped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (row != null) {
                // One row adds several entries, one for each non-empty text view, in depth-first
                // order.
                collectTexts(row, texts);
            }
        }
        return texts;
    }

    static void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            List<String> texts = new ArrayList<>();
            if (row != null) {
                collectTexts(row, texts);
            }
            // Clicks the first row where any one of its texts equals the given text exactly.
            if (texts.contains(text)) {
                click(row);
                return;
            }
        }
        // The failure message lists every row text, to show what was there instead.
        throw new AssertionError("no row " + text + " in " + rowTexts(list));
    }

    /** The row as the laid-out screen shows it once scrolled to (none while the list has no room). */
    private static View row(RecyclerView list, int position) {
        // The scroll and the idle let layout bind the holder. Without room to lay out,
        // findViewHolderForAdapterPosition stays null.
        list.scrollToPosition(position);
        AppHost.idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static void collectTexts(View view, List<String> texts) {
        // Buttons and EditTexts are TextViews too, so their texts are collected as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** From the located city's store list, the detail screen of the tapped store. */
    static StoreDetailActivity openBerlinStore(String name) {
        Activity main = homeAt(BERLIN_LAT, BERLIN_LNG, "柏林");
        Fragment storeTab = storeTab(main);
        // The store must appear in page 0's list before its row can be tapped.
        AppHost.waitFor("Berlin's stores", () -> rowTexts(list(storeTab, 0)).contains(name));
        clickRow(list(storeTab, 0), name);
        Activity detail = AppHost.next(main);
        assertTrue(detail instanceof StoreDetailActivity);
        return (StoreDetailActivity) detail;
    }

    /** The newer store search (a screen nothing starts yet), searched for the store and its row tapped. */
    static StoreDetailV2Activity openStoreV2(String name) {
        // Opened directly and searched, rather than reached from the home screen.
        Activity search = AppHost.open(SearchShopV2Activity.class);
        searchFor(search, name);
        RecyclerView results = search.findViewById(R.id.recyclerView);
        AppHost.waitFor("the found store", () -> rowTexts(results).contains(name));
        clickRow(results, name);
        Activity detail = AppHost.next(search);
        assertTrue(detail instanceof StoreDetailV2Activity);
        return (StoreDetailV2Activity) detail;
    }

    /** Whether the detail screen shows the store as a favourite; null until the server has said. */
    static Boolean favourite(Activity detail) {
        ImageView icon = detail.findViewById(R.id.iv_collect);
        // Robolectric's shadow records the resource id each drawable was created from. With no
        // drawable the value is 0, which matches neither icon and gives null.
        int shown = icon.getDrawable() == null ? 0 : shadowOf(icon.getDrawable()).getCreatedFromResId();
        return shown == R.drawable.home_icon_collect_sel ? Boolean.TRUE
                : shown == R.drawable.home_icon_collect_nor ? Boolean.FALSE : null;
    }

    static void install(String packageName, String label) {
        // A minimal package record. The label the package manager reports comes from
        // nonLocalizedLabel, and the dialog shows that label.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Where the map shows markers, west to east: the middle of each icon's part inside the map (one point for icons
     * drawn on the same place).
     */
    static List<Point> shownMarkers(MapView mapView) {
        // The map draws into an offscreen bitmap. The shadow canvas describes each draw call as
        // text, and the pattern reads the resource name and top-left corner of every drawn bitmap
        // from it.
        Canvas canvas = new Canvas(Bitmap.createBitmap(mapView.getWidth(), mapView.getHeight(), Bitmap.Config.ARGB_8888));
        mapView.draw(canvas);
        Matcher drawn = Pattern.compile("Bitmap for resource:(\\S+) at \\((-?\\d+),(-?\\d+)\\)")
                .matcher(shadowOf(canvas).getDescription());
        List<Point> shown = new ArrayList<>();
        while (drawn.find()) {
            // The captured name is a full resource name, so getIdentifier needs no type or
            // package. The decoded bitmap gives the icon's size.
            Bitmap icon = BitmapFactory.decodeResource(mapView.getResources(),
                    mapView.getResources().getIdentifier(drawn.group(1), null, null));
            int left = Integer.parseInt(drawn.group(2));
            int top = Integer.parseInt(drawn.group(3));
            // intersect clips the icon's rectangle to the map and returns false when the icon lies
            // wholly outside. For example, a 40×60 icon at (-10, 100) becomes (0, 100, 30, 160),
            // with centre (15, 130).
            Rect part = new Rect(left, top, left + icon.getWidth(), top + icon.getHeight());
            if (part.intersect(0, 0, mapView.getWidth(), mapView.getHeight())
                    && !shown.contains(new Point(part.centerX(), part.centerY()))) {
                shown.add(new Point(part.centerX(), part.centerY()));
            }
        }
        // Sorting by x orders the points from west to east.
        shown.sort((a, b) -> Integer.compare(a.x, b.x));
        return shown;
    }

    /**
     * Waits until the map shows the stores and the app has stopped reloading them: each city the app locates reloads
     * the map's stores and hides the tapped store's card, so a tap counts only once a second has passed without one.
     */
    static void waitForSettledMap(String what, MapView mapView, int stores) {
        // A one-element array lets the callback update the time. Starting at now means a quiet map
        // still has to wait a full second.
        long[] last = {System.currentTimeMillis()};
        EventCallback<Object> reload = new EventCallback<Object>() {
            @Override
            public void onEvent(Object event) {
                last[0] = System.currentTimeMillis();
            }
        };
        // A city event and a store list event both restart the quiet second.
        Subscription cities = RxBus.getInstance().observeType(CityEvent.class).subscribe(reload);
        Subscription lists = RxBus.getInstance().observeType(StoreListEvent.class).subscribe(reload);
        try {
            // Succeeds only when the expected number of markers shows and more than 1000 ms have
            // passed since the last event.
            AppHost.waitFor(what, () -> shownMarkers(mapView).size() == stores && System.currentTimeMillis() - last[0] > 1000);
        } finally {
            // Unsubscribes in finally, so the callbacks stop even when the wait fails.
            cities.unsubscribe();
            lists.unsubscribe();
        }
    }

    /** A finger tap on the map at the point. */
    static void tap(MapView mapView, Point p) {
        // Down and up come 50 ms apart at the same point, well under the long-press timeout, so
        // the map sees a tap.
        long now = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        // Idling lets the map's click handling run before the caller checks its effect.
        AppHost.idle();
    }
}
