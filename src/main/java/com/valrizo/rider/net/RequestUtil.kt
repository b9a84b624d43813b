/*
 * Serializes any value to JSON with Gson and wraps it as an application/json request body.
 */
package com.valrizo.rider.net

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

object RequestUtil {
    fun <T> toRequestBody(t: T) =
        Gson().toJson(t).toRequestBody("application/json".toMediaType())
}
