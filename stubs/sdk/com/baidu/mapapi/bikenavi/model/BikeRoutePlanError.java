/*
 * Stand-in for the Baidu bike navigation SDK's planning error (the SDK can't be had): why the
 * stand-in BikeNavigateHelper refused to plan a route.
 */
package com.baidu.mapapi.bikenavi.model;

public enum BikeRoutePlanError {
    /** routePlanWithParams was called before initNaviEngine. */
    ENGINE_NOT_INIT,
    /** The launch parameter, or its start or end point, was missing. */
    PARAM_INVALID
}
