/*
 * Stand-in for the Baidu map SDK's SDKInitializer (the SDK can't be had). Initialising only
 * records that it happened and the application context it was given.
 */
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    /** The context last given to initialize, or null before it is called. */
    public static volatile Context context;

    private SDKInitializer() {
    }

    public static void initialize(Context ctx) {
        context = ctx;
    }
}
