/*
 * Two payee code kinds keyed by a numeric type; fromType returns WE_CHAT for any unmatched type,
 * for example 0.
 */
package com.valrizo.rider.enums

enum class PayeeCodeType(val type: Int, val text: String) {
    WE_CHAT(1, "微信"),
    ALI(2, "支付宝");

    companion object {
        fun fromType(type: Int): PayeeCodeType {
            values().forEach {
                if (it.type == type) return it
            }
            return WE_CHAT
        }
    }
}
