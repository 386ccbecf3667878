/*
 * Gson maps a panic status reply here; the latest status is typed non-null, while the nested data
 * record may be null.
 */
package com.valrenix.contactcenter.data.model

import com.google.gson.annotations.SerializedName

data class PanicStatusResponse (
    @SerializedName("latest_status")
    val latestStatus: String,
    @SerializedName("data")
    val data: DataPanic?
) {
    /**
     * Each field of the record, the on and off values included, stays a nullable string.
     */
    data class DataPanic (
        @SerializedName("closer_id")
        val closerId: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("off")
        val off: String?,
        @SerializedName("on")
        val on: String?,
        @SerializedName("reason")
        val reason: String?,
        @SerializedName("user_id")
        val userId: String?
    )
}
