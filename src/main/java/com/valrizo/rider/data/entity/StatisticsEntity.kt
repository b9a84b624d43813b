/*
 * Holds a delivery count, total income and a list of per-trade Detail entries.
 */
package com.valrizo.rider.data.entity

data class StatisticsEntity(
    val DeliveryCount: Int,
    val Details: List<Detail>,
    val TotalIncome: Double
){
    data class Detail(
        val Amount: Double,
        val Avatar: String,
        val Title: String,
        val TradeTime: String,
        val SourceOrderNo: String
    )
}
