/*
 * Rider account states keyed by types 1 to 3; fromType scans the values and returns NO_REAL_NAME
 * for any other type.
 */
package com.valrizo.rider.enums

enum class RiderState(val type: Int, val text: String) {
    NO_REAL_NAME(1, "未实名"),
    UNDER_REVIEW(2, "审核中"),
    UNREGISTERED(3, "已注册");

    companion object {
        fun fromType(type: Int): RiderState {
            values().forEach {
                if (it.type == type) return it
            }
            return NO_REAL_NAME
        }
    }
}
