/*
 * Response with the report number from no_laporan; status and valid map by their field names, and
 * throwable goes to BaseResponse.
 */
package com.valrenix.contactcenter.data.model

import com.google.gson.annotations.SerializedName

data class GetLaporanNoResponse(
        @SerializedName("no_laporan")
        var noLaporan : String = "",
        var status: String ="",
        var valid: Int = 0,
        var throwable: Throwable? = null
) : BaseResponse(throwable)
