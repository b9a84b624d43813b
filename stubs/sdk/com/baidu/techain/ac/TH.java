/*
 * Stand-in for the Baidu techain push SDK's entry class TH (the push service can't be had). Its
 * calls do nothing: nothing is sent anywhere and no push arrives, so a test or run sends the push
 * broadcast itself.
 */
package com.baidu.techain.ac;

import android.content.Context;

public final class TH {
    private TH() {
    }

    public static void setAgreePolicy(Context context, boolean agree) {
    }

    public static void init(Context context, String key, String secret, int... ids) {
    }

    /** There is no service behind the call, so it returns null. */
    public static Object tinvoke(int id, String method, Class<?>[] paramTypes, Object... args) {
        return null;
    }
}
