/*
 * Describes one menu entry with its category and subcategory data, mapped from JSON by Gson and
 * made Parcelable through @Parcelize.
 */
package com.valrenix.contactcenter.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuCategory(
    var idsubkategori: Int = 0,
    var kategori: String = "",
    @SerializedName("kategori_id")
    var kategoriId: Int = 0,
    @SerializedName("sub_kategori")
    var subKategori: String = "",
    var icon: String = "",
    var nomor: Int = 0,
    var iconDrawable: Int = 0,
    var isOnDutyIcon:Boolean = false
) : Parcelable
