/*
 * A named place with its address, coordinates and a distance value.
 */
package com.valrizo.rider.data.entity

data class Position(
    val Address: String,
    val Distance: Double,
    val PositionName: String,
    val Longitude: Double,
    val Latitude: Double,


)
