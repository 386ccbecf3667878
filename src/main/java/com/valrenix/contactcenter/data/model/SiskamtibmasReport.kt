/*
 * Holds one region's report as mapped from JSON by Gson and carries it between Android components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel handle the fifteen properties in one
 * fixed order, so any change to one must be mirrored in the other. status and tglLaporan are
 * mutable with null defaults.
 */
package com.valrenix.contactcenter.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * regionName is the only non-null string, and it is the only string read back with !!.
 */
@SuppressLint("ParcelCreator")
data class SiskamtibmasReport(
    @SerializedName("a")
    val a: String?,

    @SerializedName("b")
    val b: String?,

    @SerializedName("c")
    val c: String?,

    @SerializedName("d")
    val d: String?,

    @SerializedName("e")
    val e: String?,

    @SerializedName("f")
    val f: String?,

    @SerializedName("g")
    val g: String?,

    @SerializedName("h")
    val h: String?,

    @SerializedName("i")
    val i: String?,

    @SerializedName("id")
    val id: Int,

    @SerializedName("region_id")
    val regionId: Int,

    @SerializedName("region_name")
    val regionName: String,

    @SerializedName("siskamtibmas_id")
    val siskamtibmasId: Int?,

    @field:SerializedName("status")
    var status: String? = null,

    @field:SerializedName("tanggal")
    var tglLaporan: String? = null
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go through writeString, which also carries null, while the nullable Int needs the
     * explicit flag written below.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(a)
        out.writeString(b)
        out.writeString(c)
        out.writeString(d)
        out.writeString(e)
        out.writeString(f)
        out.writeString(g)
        out.writeString(h)
        out.writeString(i)
        out.writeInt(id)
        out.writeInt(regionId)
        out.writeString(regionName)
        // Presence flag followed by the value, only when the id is set
        if (siskamtibmasId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // After the null check, Kotlin smart-casts siskamtibmasId to Int, so writeInt accepts
            // it directly.
            out.writeInt(siskamtibmasId)
        }
        out.writeString(status)
        out.writeString(tglLaporan)
    }

    companion object CREATOR : Parcelable.Creator<SiskamtibmasReport> {
        override fun createFromParcel(parcel: Parcel): SiskamtibmasReport {
            // The flag int is read first: 0 yields null and consumes no further value, while any
            // other value means the next int is the id. For example, the sequence 1, 42 gives
            // siskamtibmasId 42.
            return SiskamtibmasReport(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<SiskamtibmasReport?> {
            return arrayOfNulls(size)
        }
    }
}
