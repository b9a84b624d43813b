/*
 * Stand-in for the Baidu location SDK's BDLocation (the SDK can't be had): one position fix,
 * with its latitude, longitude and a location-type code.
 */
package com.baidu.location;

public class BDLocation {
    /** Location types of successful fixes: from GPS, from the network, from offline data. */
    public static final int TypeGpsLocation = 1;
    public static final int TypeNetWorkLocation = 2;
    public static final int TypeOffLineLocation = 3;

    private final double latitude;
    private final double longitude;
    private final int locType;

    public BDLocation(double latitude, double longitude, int locType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getLocType() {
        return locType;
    }
}
