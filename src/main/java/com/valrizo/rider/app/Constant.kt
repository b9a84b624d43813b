/*
 * Holds shared constants, currently only the API token key string.
 */
package com.valrizo.rider.app

object Constant {
    const val TOKEN = "ApiToken"
}
