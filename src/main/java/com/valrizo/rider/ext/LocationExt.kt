package com.valrizo.rider.ext

import com.baidu.location.BDLocation

/** True for the location types that carry a position: a GPS, network or offline fix. */
val BDLocation.isFix: Boolean
    get() = locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation || locType == BDLocation.TypeOffLineLocation
