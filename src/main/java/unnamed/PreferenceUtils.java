/*
 * Reads and writes single values in SharedPreferences. An empty or null file name selects the
 * app's default preferences, and any other name selects a private file of that name. Each getter
 * returns its default when context is null, and each setter then does nothing. Setters use commit,
 * so the write finishes before the call returns. resetPreferences clears one file, then uses
 * putBoolean to set a flag in "myPref" keyed by the app's version name, and calls
 * LoginModelCache.saveLoginModel with null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

public class PreferenceUtils {

    /**
     * Order matters: the version flag is written after the clear, so clearing "myPref" itself
     * still leaves that flag set to true.
     */
    public static void resetPreferences(Context context, String name) {
        if(TextUtils.isEmpty(name)) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().clear().commit();
        } else {
            context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
        }

        PackageInfo pInfo = null;
        try {
            // Looks up this app's own package only to get its version name, which becomes the flag
            // key below.
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        putBoolean(context, "myPref", pInfo.versionName, true);

        LoginModelCache.saveLoginModel(context, null);
    }

    /**
     * Returns defvalue when context is null or the key is absent. A key stored as another type
     * makes getString throw ClassCastException.
     */
    public static String getString(Context context, String name, String key, String defvalue) {
        if (context != null) {
            SharedPreferences sp;
            if(TextUtils.isEmpty(name)) {
                sp = PreferenceManager.getDefaultSharedPreferences(context);
            } else {
                sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            }

            if (sp != null) {
                return sp.getString(key, defvalue);
            }
        }

        return defvalue;
    }

    public static void putString(Context context, String name, String key, String value) {
        if (context != null) {
            SharedPreferences sp;
            if(TextUtils.isEmpty(name)) {
                sp = PreferenceManager.getDefaultSharedPreferences(context);
            } else {
                sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            }

            if (sp != null) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putString(key, value);
                editor.commit();
            }
        }
    }

    /**
     * Same file choice and null rules as getString; a value stored as a non-boolean throws
     * ClassCastException.
     */
    public static boolean getBoolean(Context context, String name, String key, boolean defvalue) {
        if (context != null) {
            SharedPreferences sp = null;
            if(TextUtils.isEmpty(name)) {
                sp = PreferenceManager.getDefaultSharedPreferences(context);
            } else {
                sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            }
            if (sp != null) {
                return sp.getBoolean(key, defvalue);
            }
        }

        return defvalue;
    }

    /**
     * resetPreferences calls this to write its version flag.
     */
    public static void putBoolean(Context context, String name, String key, boolean value) {
        if (context != null) {
            SharedPreferences sp = null;
            if(TextUtils.isEmpty(name)) {
                sp = PreferenceManager.getDefaultSharedPreferences(context);
            } else {
                sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            }
            if (sp != null) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean(key, value);
                editor.commit();
            }
        }
    }

    /**
     * Reads only values stored as long; an int stored under the key throws ClassCastException
     * rather than widening.
     */
    public static long getLong(Context context, String name, String key, long defvalue) {
        if (context != null) {
            SharedPreferences sp = null;
            if(TextUtils.isEmpty(name)) {
                sp = PreferenceManager.getDefaultSharedPreferences(context);
            } else {
                sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            }

            if (sp != null) {
                return sp.getLong(key, defvalue);
            }
        }

        return defvalue;
    }

    /**
     * Same file choice as getLong, so a value written here must be read back with getLong.
     */
    public static void putLong(Context context, String name, String key, long value) {
        if (context != null) {
            SharedPreferences sp = null;
            if(TextUtils.isEmpty(name)) {
                sp = PreferenceManager.getDefaultSharedPreferences(context);
            } else {
                sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            }
            if (sp != null) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putLong(key, value);
                editor.commit();
            }
        }
    }

}
