package com.valrizo.rider.net.interceptor

import com.valrizo.rider.data.Res
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ResponseInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        if (response.body != null) {
            //body只能读取一次，所以从body对象中获取整体数据，
            // 检查后重新返回新的body对象
            val body = response.body
            // string() reads the whole body and closes it, so the original body cannot be read
            // again.
            var str = body?.string()
            // An empty or non-JSON body (an error page) is passed on unchanged.
            val res = try { Gson().fromJson(str, Res::class.java) } catch (e: JsonSyntaxException) { null }
            // A response with tag -2 has its message posted on the token_out channel and reaches
            // the caller without its data.
            if (res?.Tag == -2) {
                res.Data = null
                str = Gson().toJson(res)
                LiveEventBus.get<String>("token_out").post(res.Message)
            }
            val newBody = str?.toResponseBody()
            response = response.newBuilder().body(newBody).build()
        }
        return response
    }
}
