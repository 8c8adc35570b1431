// Stand-in for the Baidu location SDK's LocationClient (there is no GPS here): start() reports one fix, read from the
// system properties baidu.location.latitude, baidu.location.longitude, baidu.location.radius (metres) and
// baidu.location.city (defaults: Beijing), to the registered listeners on the main thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {

    private static final String DEFAULT_LATITUDE = "39.9042";
    private static final String DEFAULT_LONGITUDE = "116.4074";
    private static final String DEFAULT_RADIUS = "30";
    private static final String DEFAULT_CITY = "北京市";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            BDLocation location = currentLocation();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /** Does nothing while started; otherwise posts one fix to the listeners. */
    public void start() {
        if (!started) {
            started = true;
            mainHandler.post(report);
        }
    }

    /** A fix not yet delivered is dropped. */
    public void stop() {
        started = false;
        mainHandler.removeCallbacks(report);
    }

    public void restart() {
        stop();
        start();
    }

    private BDLocation currentLocation() {
        double latitude = Double.parseDouble(System.getProperty("baidu.location.latitude", DEFAULT_LATITUDE));
        double longitude = Double.parseDouble(System.getProperty("baidu.location.longitude", DEFAULT_LONGITUDE));
        float radius = Float.parseFloat(System.getProperty("baidu.location.radius", DEFAULT_RADIUS));
        String city = option.needAddress ? System.getProperty("baidu.location.city", DEFAULT_CITY) : null;
        return new BDLocation(BDLocation.TYPE_GPS_LOCATION, latitude, longitude, radius, city);
    }
}
