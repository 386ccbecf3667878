/*
 * Models a reply holding a raw data string and an optional throwable, with a nested record mapped
 * from snake_case JSON keys through SerializedName.
 */
package com.valrenix.contactcenter.data.model

import com.google.gson.annotations.SerializedName

/**
 * Both parameters have defaults, so a bare construction gives empty data and a null throwable, and
 * that throwable goes straight to BaseResponse.
 */
data class LaporanPerUserResponse(
    var data:String = "",
    var throwable: Throwable? = null)
    :BaseResponse(throwable)
{
    /**
     * All fourteen properties are non-null and have no defaults; latPelapor, lonPelapor and
     * tglLaporan are kept as strings rather than numeric types.
     */
    data class LaporanTerkirim(
        @SerializedName("department_id")
        var departementId : Int,
        @SerializedName("department_name")
        var departementName : String,
        @SerializedName("id")
        var id : Int,
        @SerializedName("image_file")
        var imageFile : String,
        @SerializedName("laporan_subcategory_id")
        var subCategoryId : Int,
        @SerializedName("laporan_text")
        var laporanText : String,
        @SerializedName("lat_pelapor")
        var latPelapor : String,
        @SerializedName("long_pelapor")
        var lonPelapor : String,
        @SerializedName("no_laporan")
        var noLaporan : String,
        @SerializedName("region_id")
        var regId : Int,
        @SerializedName("region_name")
        var regName:String,
        @SerializedName("sub_kategori")
        var subCategory : String,
        @SerializedName("tgl_laporan")
        var tglLaporan :String,
        @SerializedName("user_id")
        var userId : Int
    )
}
