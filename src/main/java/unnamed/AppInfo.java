/*
 * Plain data holder for one installed app's label, package name, version name and code, and icon,
 * filled in by AppUtils.getAppInfo.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class AppInfo {
    /**
     * The string fields start as empty strings and versionCode as 0, so an unset field reads ""
     * rather than null; only icon starts null.
     */
    private String label = "";
    private String packageName = "";
    private String versionName = "";
    private int versionCode = 0;
    private Drawable icon = null;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }


    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

}
