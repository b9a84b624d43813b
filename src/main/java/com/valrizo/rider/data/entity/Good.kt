/*
 * Holds one item's id, name and price as a Double.
 */
package com.valrizo.rider.data.entity

data class Good(
        val GoodsId: String,
        val GoodsName: String,
        val GoodsPrice: Double
)
