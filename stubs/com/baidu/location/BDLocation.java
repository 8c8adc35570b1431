// Stand-in for the Baidu location SDK's BDLocation: one position fix reported by LocationClient.
package com.baidu.location;

public class BDLocation {

    /** Location type of a fix from the GPS. */
    static final int TYPE_GPS_LOCATION = 61;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String city;

    BDLocation(int locType, double latitude, double longitude, float radius, String city) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.city = city;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy of the fix, in metres. */
    public float getRadius() {
        return radius;
    }

    /** Null unless the address was asked for with LocationClientOption.setIsNeedAddress(true). */
    public String getCity() {
        return city;
    }
}
