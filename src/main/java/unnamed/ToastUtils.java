/*
 * Shows short or long toasts, all behind one static switch: while enabled is false, every method
 * returns without showing anything.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast utils
 */
public class ToastUtils {

    /**
     * Public and mutable, so any caller can turn all toasts off or on; each method reads it again
     * on every call.
     */
    public static boolean enabled = true;

    public static void showShortToast(Context context, CharSequence msg) {
        if(enabled){
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showLongToast(Context context, CharSequence msg) {
        if(enabled){
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * messageRes must be a string resource id; an unknown id makes makeText throw
     * Resources.NotFoundException.
     */
    public static void showLongToastRes(Context context, int messageRes) {
        if(enabled){
            Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * duration goes straight to makeText, normally Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void showToast(Context context, CharSequence msg, int duration) {
        if(enabled){
            Toast.makeText(context, msg, duration).show();
        }
    }

}
