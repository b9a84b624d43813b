/*
 * Holds a place's name, phone number, address parts and coordinates.
 */
package com.valrizo.rider.data.entity

/**
 * Every field is a required val, so each instance is built whole.
 */
data class MarketOrStore(
        val Address: String,
        val City: String,
        val Distinct: String,
        val Id: String,
        val Name: String,
        val Province: String,
        val Telephone: String,
        val longitude: Double,
        val Latitude: Double
)
