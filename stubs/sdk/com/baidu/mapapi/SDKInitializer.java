/*
 * Stand-in for the Baidu map SDK's SDKInitializer (the SDK can't be had). Initialising does
 * nothing.
 */
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private SDKInitializer() {
    }

    public static void initialize(Context context) {
    }
}
