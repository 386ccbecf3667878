/*
 * Holds one record decoded from JSON by Gson, with each Kotlin property bound to a snake_case JSON
 * key; all values are plain strings or ints, with no parsing of dates or status.
 */
package com.valrenix.contactcenter.data.model

import com.google.gson.annotations.SerializedName

data class LoadLaporanByDateResponse(

	@field:SerializedName("data_laporan_subcategory_id")
	var dataLaporanSubkategoryId: Int,

	@field:SerializedName("date_submitted")
	var dateSubmitted: String,

	@field:SerializedName("id")
	var id: Int,

	@field:SerializedName("laporan_text")
	var laporanText: String,

	@field:SerializedName("laporan_total")
	var laporanTotal: Int,

	@field:SerializedName("name")
	var name: String,

	@field:SerializedName("no_laporan")
	var noLaporan: String,

	@field:SerializedName("status")
	var status: String,

	@field:SerializedName("sub_kategori")
	var subKategori: String,

	@field:SerializedName("tgl_laporan")
	var tglLaporan: String
)
