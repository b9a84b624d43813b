/*
 * Order list tabs, each with a numeric type and a display label; fromText maps a label back to its
 * tab.
 */
package com.valrizo.rider.enums

enum class OrderListType(val type: Int, val text: String) {
    GRAB(1, "抢单"),
    PROCESSING(2, "进行中"),
    COMPLETE(3, "已完成");

    companion object {
        fun fromText(text: String): OrderListType {
            values().forEach {
                if (it.text == text) return it
            }
            // An unmatched label, including an empty one, falls back to GRAB.
            return GRAB
        }
    }
}
