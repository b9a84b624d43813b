/*
 * Holds a text record with its id, add time, token and integer type.
 */
package com.valrizo.rider.data.entity

data class HtmlTextEntity(
        val AddTime: String,
        val Id: String,
        val Text: String,
        val Token: String,
        val Type: Int
)
