package com.valrizo.rider.data.entity

/**
 * 顾客
 */
data class Member(
    val Address: String,
    val Avatar: String,
    val City: String,
    val Consignee: String,
    val District: String,
    val Id: String,
    val Mobile: String,
    val NickName: String,
    val Province: String,
    val RealName: String,
    val longitude:Double,
    val Latitude:Double
)
