/*
 * Task states with codes 0, 1 and 3; fromStatus returns the matching entry, and status 2 or any
 * other unknown code gives NOT_RECEIVED.
 */
package com.valrizo.rider.enums

enum class RiderTaskState(val status: Int, val text: String) {
    NOT_RECEIVED(0, "未领取"),
    TO_FINISH(1, "去完成"),
    COMPLETED(3, "已完成");

    companion object {
        fun fromStatus(status: Int): RiderTaskState {
            values().forEach {
                if (it.status == status) return it
            }
            return NOT_RECEIVED
        }
    }
}
