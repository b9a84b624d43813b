/*
 * Adds version, device model and cached token headers to every outgoing request before passing it
 * down the chain.
 */
package com.valrizo.rider.net.interceptor

import android.os.Build
import com.valrizo.rider.util.CacheManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class RequestInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .addHeader("version", "1.0")
                .addHeader("model", Build.MODEL)
                .addHeader("ApiToken", CacheManager.instance.getToken())
                .build()
        )
    }
}
