/*
 * Maps the integer payment codes 2 and 3 to payment types, and any other code falls back to
 * WE_CHAT.
 */
package com.valrizo.paylib

enum class PayType(val type: Int) {
    WE_CHAT(2),
    ALI(3);

    companion object {
        fun fromType(type: Int): PayType {
            values().forEach {
                if (it.type == type) {
                    return it
                }
            }
            return WE_CHAT
        }
    }
}
