/*
 * Builds the app's shared HTTP stack for Hilt. One OkHttpClient with logging and Chucker
 * interceptors feeds one Retrofit instance, which in turn generates the ApiService proxy. A
 * separate Fetch instance handles file downloads with its own configuration. Every provider is
 * @Singleton in SingletonComponent, so each of these objects is created once and reused across the
 * app.
 */
package com.valrenix.contactcenter.data.module

import android.content.Context
import android.content.pm.ApplicationInfo

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.valrenix.contactcenter.data.ApiService
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("contactcenter.api.url", "https://api.contactcenter.example:5000/cc/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Singleton
    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService {
        // Retrofit builds a proxy that implements ApiService from its annotations, and the
        // singleton scope means every injection point shares that one proxy.
        return retrofit.create(ApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(@ApplicationContext context: Context): OkHttpClient {
        val logger = HttpLoggingInterceptor()
        // Bodies carry tokens and personal data, so only a debuggable build logs them
        logger.level = if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
            HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        return OkHttpClient.Builder()
            .addInterceptor(logger)
            .addInterceptor(ChuckerInterceptor(context))
            .build()
    }

    @Provides
    @Singleton
    fun provideFetch(@ApplicationContext context: Context): Fetch {
        val fetchConfiguration: FetchConfiguration = FetchConfiguration.Builder(context)
            .setDownloadConcurrentLimit(3)
            .build()
        return Fetch.getInstance(fetchConfiguration)
    }

}
