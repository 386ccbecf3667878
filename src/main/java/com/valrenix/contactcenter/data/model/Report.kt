/*
 * Holds one complaint report as Gson reads it from JSON. Each property is bound to its JSON key by
 * @SerializedName, so keys with spaces or parentheses, such as "Tanggal Received" or "Durasi
 * (Jam)", still map onto plain Kotlin names. @Parcelize generates the Parcelable code, so a parsed
 * report can be put into a Parcel and handed between Android components without parsing it again.
 */
package com.valrenix.contactcenter.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every value is kept as a String, including the coordinates and the hour, minute and second
 * durations. The nullable properties, such as the later status dates, the picture and the
 * category, may hold null.
 */
@Parcelize
data class Report(
    @SerializedName("NoPengaduan")
    var noPengaduan: String,
    @SerializedName("IdWorkOrder")
    var idWorkOrder: String,
    @SerializedName("NamaPelapor")
    var namaPelapor: String?,
    @SerializedName("TelpPelapor")
    var telpPelapor: String,
    @SerializedName("AlamatPelapor")
    var alamat: String,
    @SerializedName("LatPelapor")
    var lat: String,
    @SerializedName("LonPelapor")
    var lon: String,
    @SerializedName("TanggalKontak")
    var tanggalKontak: String,
    @SerializedName("Tanggal Received")
    var tanggalReceived: String?,
    @SerializedName("Tanggal On Process")
    var tanggalOnProcess: String?,
    @SerializedName("Tanggal Selesai")
    var tanggalSelesai: String?,
    @SerializedName("Picture")
    var picture: String?,
    @SerializedName("StatusLaporan")
    var statusLaporan: String,
    @SerializedName("Durasi (Jam)")
    var durasiJam: String?,
    @SerializedName("Durasi (Menit)")
    var durasiMenit: String?,
    @SerializedName("Durasi (Detik)")
    var durasiDetik: String?,
    @SerializedName("Status Wilayah")
    var statusWilayah: String?,
    @SerializedName("Kategori")
    var kategori : String?,
    @SerializedName("SubKategori")
    var subKategori : String?,
    @SerializedName("User Creator")
    var userCreator: String,
    @SerializedName("Pengaduan")
    var pengaduan: String,
    @SerializedName("STATUS")
    var status: String
): Parcelable
