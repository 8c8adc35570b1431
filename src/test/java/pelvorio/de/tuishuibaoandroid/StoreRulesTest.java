/*
 * Checks the helpers the store screens rest on, without launching the home screen. These are
 * OpeningHoursParser, LocationPrefs' distance formatting, CityDataUtils' city sort, and how
 * MapNativeDialog works with NewStoreFragment.getTransformedLocation. The dialog tests follow
 * which dialog starts a navigation intent once converted coordinates arrive, and how the
 * longitude,latitude string is turned into the intent's lat and lon.
 */
package pelvorio.de.tuishuibaoandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.widget.MapNativeDialog;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.data.Model.Location;
import unnamed.CityDataUtils;
import unnamed.LocationPrefs;
import unnamed.OpeningHoursParser;

/** The rules the store screens rest on: opening hours, distances, the city index, navigation and its coordinates. */
@RunWith(RobolectricTestRunner.class)
public class StoreRulesTest {

    @Test
    public void openingHoursShowDashesForMissingEmptyOrWronglyNamedDays() {
        // Day keys must match exactly: the lowercase "sun" counts as missing, and the empty "Sat"
        // value also gives "--".
        OpeningHoursParser.OpeningHours hours =
                OpeningHoursParser.parseOpeningHours("{\"Mon\":\"10:00-20:00\",\"Sat\":\"\",\"sun\":\"11:00-16:00\"}");
        assertEquals("10:00-20:00", hours.getMon());
        assertEquals("--", hours.getTue());
        assertEquals("--", hours.getSat());
        assertEquals("--", hours.getSun());

        // Text that is not JSON gives "--" for all seven days instead of an exception.
        OpeningHoursParser.OpeningHours unreadable = OpeningHoursParser.parseOpeningHours("Mon-Fri 10-20");
        assertEquals(Arrays.asList("--", "--", "--", "--", "--", "--", "--"), Arrays.asList(unreadable.getMon(),
                unreadable.getTue(), unreadable.getWed(), unreadable.getThu(), unreadable.getFri(), unreadable.getSat(),
                unreadable.getSun()));
    }

    @Test
    public void distancesAreShownInMetresKilometresOrAsUnknown() {
        Context context = RuntimeEnvironment.getApplication();
        String km = context.getString(R.string.kilometre);
        String m = context.getString(R.string.metre);
        // A distance of 0 means no coordinates and is shown with its own text.
        assertEquals(context.getString(R.string.tourist_store_no_latlong), LocationPrefs.formatDistance(context, 0));
        // Below 1000 m the value is shown in metres with one decimal, so 850 becomes "850.0".
        assertEquals("850.0" + m, LocationPrefs.formatDistance(context, 850));
        // 1260 m is 1.26 km, which rounds to "1.3".
        assertEquals("1.3" + km, LocationPrefs.formatDistance(context, 1260));
        // Past 100000 m a fixed text replaces the number.
        assertEquals(context.getString(R.string.hundred_kilometres), LocationPrefs.formatDistance(context, 100001));

        // Without a saved position, the distance is 0, which formatDistance shows as unknown.
        assertEquals("without a stored position there is no distance", 0, LocationPrefs.distanceMetres(context, 52.5, 13.4));
        LocationPrefs.saveLocation(context, "柏林", 52.5200, 13.4050);
        // 52.5200 − 52.4975 = 0.0225° of latitude, about 2.5 km, which this method shows as a
        // whole "2" kilometres.
        assertEquals("2" + km, LocationPrefs.formatDistanceBetween(context, 52.4975, 13.4050));
    }

    @Test
    public void citiesAreIndexedByThePinyinOfTheirChineseName() {
        List<CityBean> cities = new ArrayList<>(Arrays.asList(city("慕尼黑"), city("汉堡"), city("柏林")));
        // Cities are ordered by the pinyin initials of their Chinese names, B, H and M here.
        // getSort returns the same initial as the index letter.
        List<CityBean> sorted = CityDataUtils.sortCities(cities);
        assertEquals(Arrays.asList("柏林", "汉堡", "慕尼黑"), Arrays.asList(sorted.get(0).getCnName(),
                sorted.get(1).getCnName(), sorted.get(2).getCnName()));
        assertEquals(Arrays.asList("B", "H", "M"), Arrays.asList(sorted.get(0).getSort(), sorted.get(1).getSort(),
                sorted.get(2).getSort()));
        // An empty list gives null, not an empty list.
        assertNull("no cities gives no index", CityDataUtils.sortCities(new ArrayList<>()));
    }

    @Test
    public void withoutAMapAppNavigationOffersOnlyTheWebFallback() {
        // A plain Activity is enough to host the dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MapNativeDialog dialog = new MapNativeDialog(activity, new Location(), new Location());
        dialog.show();
        TextView title = dialog.findViewById(R.id.title);
        assertTrue(title.getText().toString().startsWith("您的手机中没有安装地图导航工具"));
        // With no map app installed, the positive button only closes the dialog and starts
        // nothing.
        dialog.findViewById(R.id.positiveButton).performClick();
        AppHost.idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theConvertedAmapCoordinatesAreReadAsLongitudeThenLatitude() {
        // With Amap installed, converted coordinates lead to an Amap route intent.
        StoreJobsTest.install("com.autonavi.minimap", "Amap");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The dialog is only constructed, never shown, yet the route below is started for it.
        new MapNativeDialog(activity, new Location(), new Location());
        AppHost.idle();

        GaoDeLocationModel converted = new GaoDeLocationModel();
        // The converted string is "longitude,latitude". The intent puts 52.508912 under lat and
        // 13.337521 under lon.
        converted.setLocations("13.337521,52.508912");
        // A fresh fragment attached to no activity is enough to pass the converted location on.
        new NewStoreFragment().getTransformedLocation(converted);
        AppHost.idle();

        Intent navigation = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navigation.getPackage());
        assertTrue(navigation.getDataString(), navigation.getDataString().contains("&lat=52.508912&lon=13.337521&"));

        // This dialog is shown and then closed with its negative button. Another dialog is then
        // built after it.
        MapNativeDialog closed = new MapNativeDialog(activity, new Location(), new Location());
        closed.show();
        closed.findViewById(R.id.negativeButton).performClick();
        new MapNativeDialog(activity, new Location(), new Location());
        AppHost.idle();
        new NewStoreFragment().getTransformedLocation(converted);
        AppHost.idle();
        // Two polls: the first finds the route that was started, and the second finds none, so
        // only one route is started.
        assertNotNull("the open dialog starts the route", shadowOf(activity).getNextStartedActivity());
        assertNull("an earlier or a closed dialog starts none", shadowOf(activity).getNextStartedActivity());
    }

    private static CityBean city(String cnName) {
        CityBean city = new CityBean();
        city.setCnName(cnName);
        return city;
    }
}
