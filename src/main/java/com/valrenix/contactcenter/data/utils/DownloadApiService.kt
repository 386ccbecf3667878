/*
 * Declares three streamed GET calls to the same report endpoint, which differ only in the query
 * parameter that carries the file name. NetworkHelper builds the implementation.
 */
package com.valrenix.contactcenter.data.utils

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming

interface DownloadApiService {
    @Streaming
    @GET("report")
    fun getFileSiapGerak(@Query("sg") fileName: String?): Call<ResponseBody>

    @Streaming
    @GET("report")
    fun getFileSiskamtibmas(@Query("n") fileName: String?): Call<ResponseBody>

    @Streaming
    @GET("report")
    fun getFilePimpinan(@Query("p") fileName: String?): Call<ResponseBody>
}
