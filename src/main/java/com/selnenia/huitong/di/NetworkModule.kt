/*
 * Provides the single OkHttpClient and the Retrofit AppService that the rest of the app injects;
 * Dagger passes the client into provideAppService.
 */
package com.selnenia.huitong.di

import com.selnenia.huitong.BuildConfig
import com.selnenia.huitong.api.AppService
import com.selnenia.huitong.network.HeaderInterceptor
import dagger.Module
import dagger.Provides
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * 网络模块 - OkHttp 与 Retrofit；服务地址来自 BuildConfig.BASE_URL
 */
@Module
class NetworkModule {

    /**
     * Every request passes through HeaderInterceptor; connecting may take up to 15 seconds and
     * reading a response up to 30.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(HeaderInterceptor())
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    @Provides
    @Singleton
    fun provideAppService(okHttpClient: OkHttpClient): AppService {
        // Extra JSON keys are ignored. A null or unknown enum value for a non-null property that
        // has a default falls back to that default. Null properties are left out when encoding.
        val json = Json { ignoreUnknownKeys = true; coerceInputValues = true; explicitNulls = false }
        return Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(AppService::class.java)
    }
}
