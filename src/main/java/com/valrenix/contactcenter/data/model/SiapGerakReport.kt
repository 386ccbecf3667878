/*
 * Holds one region's readiness report, mapping snake_case JSON keys to properties through Gson,
 * and passes it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel handle the thirteen properties in one fixed order, so any change to one
 * must be mirrored in the other.
 */
package com.valrenix.contactcenter.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Data class untuk menyimpan data siap gerak
 */
@SuppressLint("ParcelCreator")
data class SiapGerakReport(
    @SerializedName("id")
    val id: Int,

    @SerializedName("jumlah_cadangan")
    val jumlahCadangan: Int,

    @SerializedName("jumlah_pelaksana_tugas")
    val jumlahPelaksanaTugas: Int,

    @SerializedName("jumlah_riil")
    val jumlahRiil: Int,

    @SerializedName("jumlah_siap_opsnal")
    val jumlahSiapOperasional: Int,

    @SerializedName("keterangan")
    val keterangan: String,

    @SerializedName("region_custom_name")
    val regionCustomName: String,

    @SerializedName("region_id")
    val regionId: Int,

    @SerializedName("region_name")
    val regionName: String,

    @SerializedName("siap_opsnal")
    val siapOperasional: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("tanggal")
    val tanggal: String,

    val alamat: String?
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every string other than alamat must be non-null at this point, because the reader forces
     * those strings with !!.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(jumlahCadangan)
        out.writeInt(jumlahPelaksanaTugas)
        out.writeInt(jumlahRiil)
        out.writeInt(jumlahSiapOperasional)
        out.writeString(keterangan)
        out.writeString(regionCustomName)
        out.writeInt(regionId)
        out.writeString(regionName)
        out.writeString(siapOperasional)
        out.writeString(status)
        out.writeString(tanggal)
        out.writeString(alamat)
    }

    /**
     * The framework looks this factory up by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<SiapGerakReport> {
        override fun createFromParcel(parcel: Parcel): SiapGerakReport {
            // Reads five ints, two strings, regionId, four strings, then alamat, matching the
            // write order; a null in any non-null string slot throws NullPointerException.
            return SiapGerakReport(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString())
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<SiapGerakReport?> {
            return arrayOfNulls(size)
        }
    }
}
