/*
 * Pairs a withdrawal type id with its name, both as strings.
 */
package com.valrizo.rider.data.entity

data class WithdrawTypeEntity(
    val TypeId: String,
    val TypeName: String
)
