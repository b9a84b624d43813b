/*
 * Constant string keys for events; each value is its own name in lowercase.
 */
package com.valrizo.rider.event

object MessageEvent {

    const val LOGIN_TOKEN_EVENT = "login_token_event"

    const val TOKEN_OUT = "token_out"

    const val ITEM_JHF_EVENT = "item_jhf_event"
}
