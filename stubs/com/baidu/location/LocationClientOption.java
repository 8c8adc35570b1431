// Stand-in for the Baidu location SDK's LocationClientOption: the settings a LocationClient is started with.
package com.baidu.location;

public class LocationClientOption {

    boolean openGps;
    String coorType;
    /**
     * Stored only: this stub's LocationClient reports one fix, unlike the Baidu SDK, which repeats
     * fixes every scanSpan milliseconds.
     */
    int scanSpan;
    boolean needAddress;
    boolean needLocationDescribe;
    LocationMode locationMode;
    boolean locationNotify;
    int wifiCacheTimeOut;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setIsNeedLocationDescribe(boolean needLocationDescribe) {
        this.needLocationDescribe = needLocationDescribe;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public void setLocationNotify(boolean locationNotify) {
        this.locationNotify = locationNotify;
    }

    public void setWifiCacheTimeOut(int wifiCacheTimeOut) {
        this.wifiCacheTimeOut = wifiCacheTimeOut;
    }

    public enum LocationMode {
        Hight_Accuracy
    }
}
