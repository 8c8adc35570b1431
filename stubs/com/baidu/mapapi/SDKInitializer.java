// Stand-in for the Baidu map SDK initializer: there is no map engine to load, so nothing is started here.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private SDKInitializer() {
    }

    /**
     * The real SDK loads its native map engine here. The stand-in map needs no engine; map views
     * and marker icons take the context they need from the MapView that shows them.
     */
    public static void initialize(Context context) {
    }
}
