/*
 * Gson-mapped model of a published laporan record: annotated fields bind to snake_case JSON keys,
 * and the rest bind by their own names.
 */
package com.valrenix.contactcenter.data.model

import com.google.gson.annotations.SerializedName

/**
 * dateApproved, dateSubmitted and alamat are the only nullable fields; alamat defaults to an empty
 * string for callers that omit it.
 */
data class LaporanPublished(@SerializedName("approved_by") var approvedBy: Int,
                            @SerializedName("date_approved") var dateApproved: String?,
                            @SerializedName("date_submitted") var dateSubmitted: String?,
                            var id: Int,
                            @SerializedName("no_laporan") var noLaporan: String,
                            @SerializedName("laporan_subcategory_id") var laporanSubkategoriId: Int,
                            var status: String,
                            var username: String,
                            var desc: String,
                            var lat: String,
                            var lon: String,
                            var alamat: String? = "")
