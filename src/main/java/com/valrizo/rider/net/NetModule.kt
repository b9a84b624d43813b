package com.valrizo.rider.net

import com.valrizo.rider.net.interceptor.RequestInterceptor
import com.valrizo.rider.net.interceptor.ResponseInterceptor
import dagger.Module
import dagger.Provides
import java.net.Proxy
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetModule {
    @Singleton @Provides
    fun provideOkHttpClient(): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        // BODY logs full request and response bodies as well as headers.
        logging.level = HttpLoggingInterceptor.Level.BODY
        // keep the auth token out of the logs
        logging.redactHeader("ApiToken")
        // Logging is added after RequestInterceptor, so it sees the added headers, including
        // ApiToken, which is why that header is redacted.
        return OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(ResponseInterceptor())
            .addInterceptor(logging)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .proxy(Proxy.NO_PROXY)
            .build()
    }

    @Singleton @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient, baseUrl: String):
            Retrofit = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .build()

    /**
     * Retrofit requires this base URL to end with a slash. The system property rider.baseUrl
     * points the app at another backend (the stand-in in stubs/ on this machine).
     */
    @Provides
    fun provideBaseUrl() = System.getProperty("rider.baseUrl") ?: "https://api.rider.example/"
}
