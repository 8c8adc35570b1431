package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕相关工具类
 */
public class ScreenUtils {

    /**
     * The last reading, shared by every caller; refreshed on every call.
     */
    private static DisplayMetrics displayMetrics;

    public static int getScreenWidth(Context context) {
        refreshDisplayMetrics(context);
        return displayMetrics.widthPixels;
    }

    private static void refreshDisplayMetrics(Context context) {
        // Rebuilt on every call so that the current orientation is always reflected.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
    }
}
