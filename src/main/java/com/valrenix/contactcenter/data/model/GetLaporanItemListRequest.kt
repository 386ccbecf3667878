/*
 * Gson request body that sends a sub-category id, as text, under sub_kategori_id.
 */
package com.valrenix.contactcenter.data.model

import com.google.gson.annotations.SerializedName

data class GetLaporanItemListRequest(
        @SerializedName("sub_kategori_id")
        var subKategoriId : String = ""
)
