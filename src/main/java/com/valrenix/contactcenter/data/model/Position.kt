/*
 * Gson maps one position entry, pairing the id and name of its department, position and region;
 * all six fields are mutable.
 */
package com.valrenix.contactcenter.data.model

import com.google.gson.annotations.SerializedName

data class Position (
    @SerializedName("department_id")
    var departmentId: Int,
    @SerializedName("department_name")
    var departmentName: String,
    @SerializedName("position_id")
    var positionId: Int,
    @SerializedName("position_name")
    var positionName: String,
    @SerializedName("region_id")
    var regionId: Int,
    @SerializedName("region_name")
    var regionName: String
)
