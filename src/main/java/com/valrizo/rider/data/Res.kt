/*
 * Wraps a nullable payload T with a mutable integer tag and two strings.
 */
package com.valrizo.rider.data

data class Res<T>(
        var Tag: Int = 0,
        var Message: String = "",
        var Description: String = "",
        var Data: T?
)
