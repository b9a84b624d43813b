/*
 * Trade kinds keyed by a numeric code; isAdd is true for TOP_UP, REFUND and DELIVERY_COST and
 * false for the rest.
 */
package com.valrizo.rider.enums

enum class TradeType(val type:Int, val isAdd:Boolean) {
    TOP_UP(1, true),
    WITHDRAW(2, false),
    REFUND(3, true),
    WITHHOLD(4, false),
    DELIVERY_COST(5, true);

    companion object {
        fun fromType(type:Int):TradeType {
            values().forEach {
                if (it.type == type) return it
            }
            // Unmatched codes fall back to TOP_UP, so they read as isAdd true.
            return TOP_UP
        }
    }
}
