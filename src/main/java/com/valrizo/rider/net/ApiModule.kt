/*
 * Dagger module that asks the shared Retrofit instance to build the single ApiService used for
 * injection.
 */
package com.valrizo.rider.net

import com.valrizo.rider.api.ApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object ApiModule {
    @Singleton
    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }
}
