package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕相关工具类
 */
public class ScreenUtils {

    /**
     * Cached across calls and shared by every caller.
     */
    private static DisplayMetrics displayMetrics;

    public static int getScreenWidth(Context context) {
        refreshDisplayMetrics(context);
        return displayMetrics.widthPixels;
    }

    private static void refreshDisplayMetrics(Context context) {
        // Rebuilt when nothing is cached or the cached metrics are landscape (width > height). A
        // portrait reading is kept once obtained.
        if (displayMetrics == null || displayMetrics.widthPixels > displayMetrics.heightPixels) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            displayMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displayMetrics);
        }
    }
}
