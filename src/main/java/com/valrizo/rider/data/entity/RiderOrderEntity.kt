/*
 * Holds one rider order with its pickup and drop-off positions, plus a list type that the caller
 * attaches later through init.
 */
package com.valrizo.rider.data.entity

import com.valrizo.rider.enums.OrderListType

data class RiderOrderEntity(val AddTime:String,
                            val ExpectTime:String,
                            val FreightPrice :Double,
                            val FromPosition: Position,
                            val Id: String,
                            val ParentOrderNo:String,
                            val PublishTime:String,
                            val TakeTime:Int,
                            val ToPosition: Position
                            ){

    /*自定义属性：相对与接口而言为自定义属性*/
    var orderListType:OrderListType? = null

    /**
     * orderListType is a body property, so copy() and equals() ignore it, and a copied order comes
     * back with it null.
     */
    public fun init(orderListType: OrderListType){
       this.orderListType = orderListType
     }

}
