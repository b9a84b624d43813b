package com.valrizo.rider.net.interceptor

import com.valrizo.rider.data.Res
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ResponseInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())!!
        if (response.body != null) {
            //body只能读取一次，所以从body对象中获取整体数据，
            // 检查后重新返回新的body对象
            val body = response.body
            // string() reads the whole body and closes it, so the original body cannot be read
            // again.
            val str = body?.string()
            val res = Gson().fromJson(str, Res::class.java)
            // A response with tag -2 has its message posted on the token_out channel.
            if (res.Tag == -2) {
                res.Data = null
                LiveEventBus.get<String>("token_out").post(res.Message)
            }
            val newBody = str?.toResponseBody()
            response = response.newBuilder().body(newBody).build()
        }
        return response
    }
}
