/*
 * Holds the body of a report submission, which Gson writes out under the snake_case keys named in
 * each @SerializedName.
 */
package com.valrenix.contactcenter.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var with a default, so an empty instance can be built and filled one field
 * at a time; any field never set is sent as its default.
 */
class SubmitDataLaporanRequest (
        @SerializedName("laporan_subcategory_id")var laporanSubId: String = "",
        @SerializedName("tgl_laporan")var tglLaporan: String = "",
        @SerializedName("laporan_text")var laporanText: String = "",
        @SerializedName("lat_pelapor")var latPelapor: Double = 0.0,
        @SerializedName("long_pelapor")var lonPelapor: Double = 0.0,
        @SerializedName("region_id")var regionId: Int = 0,
        @SerializedName("department_id")var departmentId: Int = 0,
        @SerializedName("user_id")var userId: Int = 0,
        @SerializedName("no_laporan")var noLaporan: String = "",
        @SerializedName("image_file")var imageFile: String = ""
)
