/*
 * Immutable holder of eight string fields; `package` needs backticks because it is a Kotlin
 * keyword.
 */
package com.valrizo.rider.data.entity

data class WxPayEntity(
    val appId: String,
    val nonceStr: String,
    val `package`: String,
    val partnerId: String,
    val paySign: String,
    val prepayId: String,
    val signType: String,
    val timeStamp: String
)
