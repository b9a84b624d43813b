/*
 * Holds one withdrawal account with id, name and type, all kept as strings.
 */
package com.valrizo.rider.data.entity

data class WithdrawAccountEntity(
    val Account: String,
    val AccountId: String,
    val AccountName: String,
    val AccountType: String
)
