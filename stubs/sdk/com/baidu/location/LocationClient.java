/*
 * Stand-in for the Baidu location SDK's LocationClient (the SDK, which reads the device's
 * position, can't be had). Each start() and each requestLocation() while started reports one
 * fix, posted on the main looper, to the listeners registered at delivery time. The position
 * is read then from the system properties rider.location.latitude / rider.location.longitude
 * (defaults 22.82 and 108.32). Its location type is
 * rider.location.type (default TypeGpsLocation); a type that is no successful fix carries the
 * SDK's placeholder position, Double.MIN_VALUE for both coordinates. With once-location
 * off and a scan span of 1000 ms or more, fixes repeat every span until stop(). stop() also
 * drops fixes not yet delivered.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final String PROP_LATITUDE = "rider.location.latitude";
    public static final String PROP_LONGITUDE = "rider.location.longitude";
    public static final String PROP_TYPE = "rider.location.type";
    public static final double DEFAULT_LATITUDE = 22.82;
    public static final double DEFAULT_LONGITUDE = 108.32;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Object token = new Object();
    private final LocationClientOption option;
    private volatile boolean started;

    public LocationClient(Context context, LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public void start() {
        started = true;
        post(0);
    }

    public void requestLocation() {
        if (started) post(0);
    }

    public void stop() {
        started = false;
        main.removeCallbacksAndMessages(token);
    }

    private void post(long delay) {
        main.postAtTime(this::deliver, token, SystemClock.uptimeMillis() + delay);
    }

    private void deliver() {
        if (!started) return;
        int type = (int) read(PROP_TYPE, BDLocation.TypeGpsLocation);
        boolean fixed = type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation
                || type == BDLocation.TypeOffLineLocation;
        BDLocation fix = new BDLocation(
                fixed ? read(PROP_LATITUDE, DEFAULT_LATITUDE) : Double.MIN_VALUE,
                fixed ? read(PROP_LONGITUDE, DEFAULT_LONGITUDE) : Double.MIN_VALUE,
                type);
        List<BDAbstractLocationListener> targets;
        synchronized (listeners) {
            targets = new ArrayList<>(listeners);
        }
        for (BDAbstractLocationListener l : targets) l.onReceiveLocation(fix);
        if (!option.isOnceLocation() && option.getScanSpan() >= 1000) {
            main.removeCallbacksAndMessages(token);
            post(option.getScanSpan());
        }
    }

    private static double read(String key, double fallback) {
        String value = System.getProperty(key);
        if (value == null) return fallback;
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
