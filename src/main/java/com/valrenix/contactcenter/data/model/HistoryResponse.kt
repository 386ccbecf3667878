/*
 * Response holding a list of past report entries plus a valid flag, with any throwable passed to
 * BaseResponse.
 */
package com.valrenix.contactcenter.data.model

import com.google.gson.annotations.SerializedName

data class HistoryResponse(
        var list: List<History> = emptyList(),
        var valid: Int = 0,
        var throwable: Throwable? = null
) : BaseResponse(throwable){

    /**
     * Each entry maps snake_case JSON keys to fields; no_laporan is an Int here, unlike the String
     * in the number response, and tgl_submitted stays raw text.
     */
    data class History(
            @SerializedName("laporan_text")
            var laporanText: String = "",
            @SerializedName("no_laporan")
            var noLaporan: Int = 0,
            @SerializedName("sub_kategori")
            var subKategori: String = "",
            @SerializedName("sub_kategori_id")
            var subKategoriId: Int = 0,
            @SerializedName("tgl_submitted")
            var tglSubmit: String = ""
    )
}
