/*
 * Gson request body for saving a report: reporter coordinates, sub-category, region and department
 * ids, plus a list of report items.
 */
package com.valrenix.contactcenter.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so an empty instance can be built and filled in later; data has no
 * SerializedName, so Gson sends it under the key data.
 */
data class SaveReportRequest(

    @SerializedName("tgl_laporan") var tglLaporan: String = "",
    @SerializedName("lat_pelapor") var lat: Double = 0.0,
    @SerializedName("long_pelapor") var lon: Double = 0.0,
    @SerializedName("sub_kategori_id") var subKategoriId: Int = 0,
    @SerializedName("region_id") var regionId: Int = 0,
    @SerializedName("department_id") var departmentId: Int = 0,
    var data: List<LaporanItem> = listOf()
) {
    data class LaporanItem(

        @SerializedName("laporan_total") var laporanTotal: Int = 0,
        @SerializedName("laporan_text") var laporanText: String = "",
        @SerializedName("data_laporan_subcategory_id") var laporanSubId: Int = 0
    )
}
