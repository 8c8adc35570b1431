/*
 * Robolectric test: CommonUtils.isNetworkConnected must give true in the default test environment
 * and false once the shadowed ConnectivityManager has no active network.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The presenters' checkNetWork() rests on CommonUtils.isNetworkConnected: offline means no server call. */
@RunWith(RobolectricTestRunner.class)
public class NetworkCheckTest {

    @Test
    public void onlineOnlyWithAConnectedActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(CommonUtils.isNetworkConnected(context));
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active NetworkInfo stands for being offline; Robolectric's default shadow starts
        // with a connected one, which the first assertion relies on.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(CommonUtils.isNetworkConnected(context));
    }
}
