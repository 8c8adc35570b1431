/*
 * Keeps the Activity passed to its constructor in a final field.
 */
package unnamed;

import android.app.Activity;

public class ActivityModule {
    private final Activity activity;
    public ActivityModule(Activity activity){
        this.activity=activity;
    }
}
