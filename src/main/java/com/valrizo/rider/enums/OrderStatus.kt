/*
 * Order states with codes that are not contiguous (1, 2, 10, 20, 30); fromStatus finds the match
 * by a linear scan.
 */
package com.valrizo.rider.enums

enum class OrderStatus(val status: Int, val text: String) {
    WAITING(1, "待取货"),
    PICKED_UP(2, "已取货"),
    OPENED(10, "已开柜"),
    ARRIVED(20, "已送达"),
    CANCEL(30, "已取消");

    companion object {
        fun fromStatus(status: Int): OrderStatus {
            values().forEach {
                if (status == it.status) return it
            }
            // An unknown code, for example 5, becomes WAITING.
            return WAITING
        }
    }
}
