/*
 * Gson model of two refresh intervals in milliseconds, read from the tracker_ransus_refresh_ms and
 * tracker_user_refresh_ms keys.
 */
package com.valrenix.contactcenter.data.model

import com.google.gson.annotations.SerializedName

data class GetConfigResponse(
    @SerializedName("tracker_ransus_refresh_ms")
    val trackerRansusRefreshMs: Int,
    @SerializedName("tracker_user_refresh_ms")
    val trackerUserRefreshMs: Int
)
