/*
 * Stand-in for the Baidu location SDK's client options (the SDK can't be had). The stand-in
 * LocationClient honours once-location and the scan span (repeating fixes when not once and the
 * span is at least 1000 ms). GPS and the location mode are only stored; the coordinate type is
 * not kept.
 */
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Battery_Saving
    }

    private boolean openGps;
    private LocationMode locationMode = LocationMode.Battery_Saving;
    private int scanSpan;
    private boolean onceLocation;

    public boolean isOpenGps() {
        return openGps;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public LocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public void setCoorType(String coorType) {
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }
}
