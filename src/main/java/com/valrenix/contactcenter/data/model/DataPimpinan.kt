/*
 * Holds one DataPimpinan record as Gson maps it from the JSON keys named in @SerializedName. It
 * carries location data, region and department ids with their names, two parallel contact groups
 * (komandan_* and wakil_*) each with a name, phone, email and photo string, and two Bitmap slots.
 */
package com.valrenix.contactcenter.data.model

import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName

/**
 * Every String field is nullable, so callers must handle absent values, while the three Int ids
 * are not nullable. lat and lon stay strings, so any numeric use needs parsing. Only the two
 * Bitmap fields are var, so decoded images can be attached to an existing record after it is
 * built.
 */
data class DataPimpinan(
    @SerializedName("alamat_lengkap")
    val alamat: String?,
    @SerializedName("department_id")
    val departementId: Int,
    @SerializedName("department_name")
    val departementName: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String?,
    @SerializedName("komandan_email")
    val komandanEmail: String?,
    @SerializedName("komandan_foto")
    val komandanFoto: String?,
    @SerializedName("komandan_nama")
    val komandanNama: String?,
    @SerializedName("komandan_telp")
    val komandanTelp: String?,
    @SerializedName("lat")
    val lat: String?,
    @SerializedName("link_titik_lokasi")
    val linkTitikLokasi: String?,
    @SerializedName("lon")
    val lon: String?,
    @SerializedName("order")
    val order: String?,
    @SerializedName("region_id")
    val regionId: Int,
    @SerializedName("region_name")
    val regionName: String?,
    @SerializedName("subdepartment")
    val subDepartement: String?,
    @SerializedName("wakil_email")
    val wakilEmail: String?,
    @SerializedName("wakil_foto")
    val wakilFoto: String?,
    @SerializedName("wakil_nama")
    val wakilNama: String?,
    @SerializedName("wakil_telp")
    val wakilTelp: String?,
    @SerializedName("bitmap_pimpinan")
    var bitmapPimpinan: Bitmap?,
    @SerializedName("bitmap_wakil")
    var bitmapWakil: Bitmap?
)
