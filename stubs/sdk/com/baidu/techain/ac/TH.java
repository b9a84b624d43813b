/*
 * Stand-in for the Baidu techain push SDK's entry class TH (the push service can't be had). It
 * keeps what it is given in static fields a test can read: the policy consent, the app key and
 * secret with the service ids passed to init, and the last tinvoke call. Nothing is sent
 * anywhere and no push arrives: a test or run sends the push broadcast itself.
 */
package com.baidu.techain.ac;

import android.content.Context;

public final class TH {
    public static volatile Context context;
    public static volatile boolean agreePolicy;
    public static volatile boolean initialized;
    public static volatile String appKey;
    public static volatile String appSecret;
    public static volatile int[] serviceIds = new int[0];
    public static volatile int lastInvokeId;
    public static volatile String lastInvokeMethod;
    public static volatile Class<?>[] lastInvokeParamTypes;
    public static volatile Object[] lastInvokeArgs;

    private TH() {
    }

    public static void setAgreePolicy(Context ctx, boolean agree) {
        context = ctx;
        agreePolicy = agree;
    }

    public static void init(Context ctx, String key, String secret, int... ids) {
        context = ctx;
        appKey = key;
        appSecret = secret;
        serviceIds = ids != null ? ids.clone() : new int[0];
        initialized = true;
    }

    /** Records the call; there is no service behind it, so it returns null. */
    public static Object tinvoke(int id, String method, Class<?>[] paramTypes, Object... args) {
        lastInvokeId = id;
        lastInvokeMethod = method;
        lastInvokeParamTypes = paramTypes;
        lastInvokeArgs = args;
        return null;
    }
}
