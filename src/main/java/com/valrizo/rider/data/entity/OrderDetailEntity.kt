/*
 * Carries one order's detail: goods, store, customer, pricing and a raw status code.
 */
package com.valrizo.rider.data.entity

import com.valrizo.rider.enums.OrderStatus

data class OrderDetailEntity(
    val BoxCount: Int,
    val BoxNo: String,
    val Goods: List<Good>,
    val Id: String,
    val MarketOrStore: MarketOrStore,
    val Member: Member,
    val OrderTime: String,
    val OrderType: Int,
    val PanicTime: String,
    val ParentOrderNo: String,
    val Status: Int,
    val TotalPrice: Double,
    val FreightPrice:Double,
    val Grids: String,

    ) {
    var orderStatus:OrderStatus?=null
    /**
     * orderStatus stays null until this runs; it maps the passed code, not Status automatically.
     */
    fun init(status:Int){
        orderStatus = OrderStatus.fromStatus(status)
    }
}
