/*
 * Holds one order's amount, order and trade numbers, rider id, times and remark.
 */
package com.valrizo.rider.data.entity

/**
 * Type, channel, platform and status are bare integer codes.
 */
data class MarginOrderEntity(
        val Amount: Double,
        val CreateTime: String,
        val Id: String,
        val OrderNo: String,
        val OrderType: Int,
        val PayChannelType: Int,
        val PayTime: String,
        val PayType: Int,
        val Platform: Int,
        val Remark: String,
        val RiderId: String,
        val Status: Int,
        val Token: String,
        val TradeNo: String
)
