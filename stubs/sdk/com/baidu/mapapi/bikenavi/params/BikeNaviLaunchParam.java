/*
 * Stand-in for the Baidu bike navigation SDK's launch parameter (the SDK can't be had): a
 * builder holding the route's start and end points; the vehicle type is not kept.
 */
package com.baidu.mapapi.bikenavi.params;

import com.baidu.mapapi.model.LatLng;

public class BikeNaviLaunchParam {
    private LatLng startPt;
    private LatLng endPt;

    public BikeNaviLaunchParam stPt(LatLng point) {
        startPt = point;
        return this;
    }

    public BikeNaviLaunchParam endPt(LatLng point) {
        endPt = point;
        return this;
    }

    public BikeNaviLaunchParam vehicle(int type) {
        return this;
    }

    public LatLng getStartPt() {
        return startPt;
    }

    public LatLng getEndPt() {
        return endPt;
    }
}
