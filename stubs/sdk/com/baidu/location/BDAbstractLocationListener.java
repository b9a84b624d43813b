/*
 * Stand-in for the Baidu location SDK's location listener (the SDK can't be had): receives the
 * fixes a LocationClient reports, on the main thread.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
