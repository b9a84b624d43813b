/*
 * Pins the constant each lookup returns for given codes or texts, across the app's order, rider
 * and money enums and paylib's PayType. Inputs that are meant to land on the fallback are pinned
 * too, so a renumbered code or a changed default shows up here.
 */
package com.valrizo.rider.enums

import com.valrizo.paylib.PayType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** Each lookup finds its constant by code or text, and an unknown one falls back to the default. */
class EnumLookupTest {
    @Test
    fun orderLookups() {
        assertEquals(OrderListType.COMPLETE, OrderListType.fromText("已完成"))
        assertEquals(OrderListType.GRAB, OrderListType.fromText("全部"))
        assertEquals(OrderStatus.ARRIVED, OrderStatus.fromStatus(20))
        assertEquals(OrderStatus.WAITING, OrderStatus.fromStatus(3))
    }

    @Test
    fun riderLookups() {
        assertEquals(RiderState.UNDER_REVIEW, RiderState.fromType(2))
        assertEquals(RiderState.NO_REAL_NAME, RiderState.fromType(0))
        assertEquals(RiderTaskState.COMPLETED, RiderTaskState.fromStatus(3))
        assertEquals(RiderTaskState.NOT_RECEIVED, RiderTaskState.fromStatus(2))
    }

    @Test
    fun moneyLookups() {
        assertEquals(PayeeCodeType.ALI, PayeeCodeType.fromType(2))
        assertEquals(PayeeCodeType.WE_CHAT, PayeeCodeType.fromType(9))
        // Type 4 is checked only through isAdd. Any constant that does not add passes this line.
        assertFalse(TradeType.fromType(4).isAdd)
        assertEquals(TradeType.TOP_UP, TradeType.fromType(0))
        assertEquals(PayType.ALI, PayType.fromType(3))
        assertEquals(PayType.WE_CHAT, PayType.fromType(1))
    }
}
