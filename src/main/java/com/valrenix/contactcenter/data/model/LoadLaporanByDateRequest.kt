/*
 * Request body for loading laporan by date, sending all three string values under their annotated
 * snake_case keys.
 */
package com.valrenix.contactcenter.data.model

import com.google.gson.annotations.SerializedName

data class LoadLaporanByDateRequest(@SerializedName("sub_kategori_id") var subKategoryId: String,
                                    @SerializedName("tgl_laporan") var tglLaporan: String,
                                    @SerializedName("region_id") var regionId: String)
