/*
 * Request body whose single field Gson serializes under the key no_laporan.
 */
package com.valrenix.contactcenter.data.model

import com.google.gson.annotations.SerializedName

data class RequestBodyLaporanSiskamtibmas (
	@SerializedName("no_laporan") var noLaporan : String
)
