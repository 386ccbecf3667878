/*
 * Gson fills this from a duty-status reply, binding the snake_case JSON keys to camelCase
 * properties; latestStatus is declared non-null, while data and each of its fields are nullable.
 */
package com.valrenix.contactcenter.data.model

import com.google.gson.annotations.SerializedName

data class StatusDutyResponse(
    @SerializedName("latest_status")
    val latestStatus: String,
    val data: DutyData?
) {
    /**
     * Coordinates and duty times arrive as Strings, so callers must parse them before any numeric
     * use.
     */
    data class DutyData(
        @SerializedName("lat_1")
        val lat1: String?,

        @SerializedName("lat_2")
        val lat2: String?,

        @SerializedName("lon_1")
        val lon1: String?,

        @SerializedName("lon_2")
        val lon2: String?,

        @SerializedName("offduty")
        val offduty: String?,

        @SerializedName("onduty")
        val onduty: String?,

        @SerializedName("user_id")
        val userId: String?
    )
}
