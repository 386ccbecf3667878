/*
 * Plain holder of three non-null strings: detail_penanganan, nama_petugas and tanggal.
 */
package com.valrenix.contactcenter.data.model

data class ReportHistory(
        var detail_penanganan: String,
        var nama_petugas: String,
        var tanggal: String

)
