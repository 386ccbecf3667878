/*
 * Holds the result of a login call. Gson fills the properties from JSON and uses the snake_case
 * keys given in @SerializedName for the multi-word fields. @Parcelize makes the object Parcelable,
 * so it can be passed through Android bundles.
 */
package com.valrenix.contactcenter.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so an empty instance can be built with no arguments, and
 * throwable is also handed to the BaseResponse constructor.
 */
@Parcelize
data class LoginResponse(
    var valid: Int = 0,
    var name: String = "",
    var token: String = "",
    var username: String = "",
    @SerializedName("department_id")
    var departmentId: Int = 0,
    @SerializedName("department_name")
    var departmentName: String = "",
    @SerializedName("position_id")
    var positionId: Int = 0,
    @SerializedName("position_name")
    var positionName: String = "",
    @SerializedName("region_id")
    var regionId: Int = 0,
    @SerializedName("region_name")
    var regionName: String = "",
    var iduser: Int = 0,
    var throwable: Throwable? = null,
    @SerializedName("level_user")
    var levelUser: String = ""
) : BaseResponse(throwable), Parcelable
