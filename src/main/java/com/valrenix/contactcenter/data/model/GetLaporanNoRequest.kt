/*
 * Gson request body sending sub_kategori_id as a number, defaulting to 0.
 */
package com.valrenix.contactcenter.data.model

import com.google.gson.annotations.SerializedName

data class GetLaporanNoRequest(
        @SerializedName("sub_kategori_id")
        var subKategoriId : Int =0
)
