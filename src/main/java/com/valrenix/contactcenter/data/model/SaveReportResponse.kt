/*
 * Gson response for a saved report, with a valid flag and a list of user records, passing its
 * throwable to BaseResponse.
 */
package com.valrenix.contactcenter.data.model

import com.google.gson.annotations.SerializedName

data class SaveReportResponse(
    var valid: Int = 0,
    var list: List<UserReport> = emptyList(),
    var throwable: Throwable? = null
) : BaseResponse(throwable) {
    data class UserReport(
        var alamat: String,
        @SerializedName("id_user_mobile") var idUserMobile: Long,
        var ktp: String,
        var nama: String,
        var telepon: String
    )
}
