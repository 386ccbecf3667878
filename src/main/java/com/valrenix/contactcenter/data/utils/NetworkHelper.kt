/*
 * Builds the Retrofit download service. It uses a lenient Gson converter and an OkHttp client with
 * long read timeouts. The client first adds a header-logging interceptor, then one that wraps each
 * response body in ProgressResponseBody so the caller's listener sees download progress. Every
 * call to getDownloadApiService builds a new Retrofit and client, so each service instance is
 * bound to the listener it was created with.
 */
package com.valrenix.contactcenter.data.utils

import android.net.Uri
import com.google.gson.GsonBuilder
import com.valrenix.contactcenter.data.model.ProgressResponseBody
import com.valrenix.contactcenter.domain.implementation.OnAttachmentDownloadListener
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkHelper {
    companion object {

        private val URL_DOWNLOAD: Uri = Uri.Builder().scheme("https")
            .authority("api.downloads.example")
            .appendEncodedPath("#")
            .build()

        fun getDownloadApiService(progressListener: OnAttachmentDownloadListener): DownloadApiService {
            return provideDownloaderRetrofit(progressListener)
                .create(
                    DownloadApiService::class.java
                )
        }

        /**
         * The listener is nullable here. When it is null, the client passes responses through
         * unwrapped.
         */
        private fun provideDownloaderRetrofit(progressListener: OnAttachmentDownloadListener?): Retrofit {
            return Retrofit.Builder()
                .baseUrl(URL_DOWNLOAD.toString())
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder().setLenient().create()
                    )
                )
                .client(getOkHttpDownloadClientBuilder(progressListener).build())
                .build()
        }

        private fun getOkHttpDownloadClientBuilder(progressListener: OnAttachmentDownloadListener?): OkHttpClient.Builder {
            val builder = OkHttpClient.Builder()
            // A write timeout of 0 means no write timeout in OkHttp. A read may wait up to five
            // minutes between bytes before failing.
            builder.connectTimeout(20, TimeUnit.SECONDS)
            builder.writeTimeout(0, TimeUnit.SECONDS)
            builder.readTimeout(5, TimeUnit.MINUTES)
            // Application interceptors run in the order they are added. The logger is therefore
            // the outer one and receives the response after the progress interceptor has wrapped
            // it.
            builder.addInterceptor(getInterceptor())
            // Wraps the response body so download progress is reported to the listener
            builder.addInterceptor { chain: Interceptor.Chain ->
                if (progressListener == null) return@addInterceptor chain.proceed(chain.request())
                // newBuilder copies the status and headers, and only the body is replaced with the
                // progress-reporting wrapper.
                val originalResponse = chain.proceed(chain.request())
                originalResponse.newBuilder()
                    .body(
                        ProgressResponseBody(
                            originalResponse.body!!,
                            progressListener
                        )
                    )
                    .build()
            }
            return builder
        }

        /**
         * HEADERS level logs request and response lines and headers. It leaves the body unread, so
         * the file streams to the caller, whose reads report the progress.
         */
        private fun getInterceptor(): HttpLoggingInterceptor {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
            return httpLoggingInterceptor
        }
    }
}
