/*
 * Checks which screen the launcher opens depending on whether an apiKey is stored, and that
 * tapping a home tab moves the pager. Each test calls AppHost.backend() first. The second test
 * logs in before launch, so the key exists when the launcher reads it.
 */
package pelvorio.de.tuishuibaoandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pelvorio.de.tuishuibaoandroid.code.activity.NewLoginActivity;

/** The launcher routes by the stored apiKey; the home screen shows its three tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void withoutAStoredKeyTheAppStartsAtTheLoginScreen() {
        AppHost.backend();
        Activity screen = AppHost.launch();
        assertTrue(screen instanceof NewLoginActivity);
    }

    @Test
    public void withAStoredKeyTheAppStartsAtHomeAndATabTapSwitchesThePage() {
        AppHost.backend();
        AppHost.logInAsGuide();
        // The empty-string default makes a missing key fail the length check instead of producing
        // null.
        String apiKey = AppHost.prefs().getString("apiKey", "");
        assertTrue("the log-in stored the server's key", apiKey.length() > 0);

        Activity screen = AppHost.launch();
        assertTrue(screen instanceof MainActivity);
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        ViewPager pages = screen.findViewById(R.id.viewPager);
        assertEquals(3, tabs.getTabCount());
        tabs.getTabAt(1).select();
        AppHost.idle();
        assertEquals(1, pages.getCurrentItem());
    }
}
