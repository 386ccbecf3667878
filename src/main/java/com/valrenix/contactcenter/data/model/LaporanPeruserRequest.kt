/*
 * Holds two string ids that Gson maps to the laporan_subcategory_id and user_id keys.
 */
package com.valrenix.contactcenter.data.model

import com.google.gson.annotations.SerializedName

data class LaporanPeruserRequest(
    @SerializedName("laporan_subcategory_id")
    var laporanSubcategoryId :String,
    @SerializedName("user_id")
    var userId : String
)
