/*
 * Carries one report record that Gson decodes from JSON, and lets it pass between Android
 * components as a Parcelable. Each @SerializedName key maps to one property, and nama, username
 * and alamat use their own names as keys. writeToParcel writes the fields in constructor order,
 * and Creator.createFromParcel reads them back in that same order, so the two lists must be
 * changed together.
 */
package com.valrenix.contactcenter.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReportGiatResponse (
	@SerializedName("department_id") val departmentId : Int,
	@SerializedName("department_name") val departmentName : String?,
	@SerializedName("id") val id : Int,
	@SerializedName("image_file") val imageFile : String,
	@SerializedName("laporan_subcategory_id") val laporanSubcategoryId : Int,
	@SerializedName("laporan_text") val laporanText : String,
	@SerializedName("lat_pelapor") val latPelapor : String,
	@SerializedName("long_pelapor") val lonPelapor : String,
	@SerializedName("no_laporan") val noLaporan : String,
	@SerializedName("region_id") val regionId : Int,
	@SerializedName("region_name") val regionName : String?,
	@SerializedName("sub_kategori") val subKategori : String,
	@SerializedName("tgl_submitted") val tglLaporan : String?,
	@SerializedName("user_id") val userId : Int,
	val nama : String?,
	val username : String?,
	var alamat: String?	) : Parcelable {
	override fun describeContents() = 0

	/**
	 * A Parcel holds no field names, so any field added, removed or reordered here must move the
	 * same way in createFromParcel. Otherwise values land in the wrong properties.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(departmentId)
		out.writeString(departmentName)
		out.writeInt(id)
		out.writeString(imageFile)
		out.writeInt(laporanSubcategoryId)
		out.writeString(laporanText)
		out.writeString(latPelapor)
		out.writeString(lonPelapor)
		out.writeString(noLaporan)
		out.writeInt(regionId)
		out.writeString(regionName)
		out.writeString(subKategori)
		out.writeString(tglLaporan)
		out.writeInt(userId)
		out.writeString(nama)
		out.writeString(username)
		out.writeString(alamat)
	}

	class Creator : Parcelable.Creator<ReportGiatResponse> {
		override fun createFromParcel(parcel: Parcel): ReportGiatResponse {
			// The !! reads match the non-null String properties, and reading a null there throws
			// NullPointerException.
			return ReportGiatResponse(
				parcel.readInt(),
				parcel.readString(),
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readString(),
				parcel.readString()!!,
				parcel.readString(),
				parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<ReportGiatResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ReportGiatResponse> = Creator()
	}
}
