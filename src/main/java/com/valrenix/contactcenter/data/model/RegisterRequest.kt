/*
 * Registration payload whose level, position id and detail default to "user_app", 1 and empty when
 * omitted.
 */
package com.valrenix.contactcenter.data.model

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
    var username: String,
    var password: String,
    @SerializedName("level_user")
    var levelUser: String = "user_app",
    @SerializedName("position_id")
    var positionId: Int = 1,
    var detail: String = ""
)
