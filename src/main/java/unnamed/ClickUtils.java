/*
 * Debounces clicks across the whole process: a click within 2000 ms of the last accepted click
 * counts as fast.
 */
package unnamed;

import android.os.SystemClock;

public class ClickUtils {
    private static long lastClickTime;

    public static boolean isFastClick() {
        long time = SystemClock.elapsedRealtime();
        if ( time - lastClickTime < 2000) {
            return true;
        }
        // Only accepted clicks move the window, so clicks at t, t+1500 and t+2100 ms return false,
        // true, false.
        lastClickTime = time;
        return false;
    }
}
