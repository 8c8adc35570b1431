// Stand-in for the Baidu map SDK's BitmapDescriptorFactory: makes marker icons from drawable resources.
package com.baidu.mapapi.map;

import android.content.Context;

public final class BitmapDescriptorFactory {

    /** Set by the first MapView; icons are decoded with it. */
    static Context appContext;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
