/*
 * Collects stateless helpers: date parsing and formatting with SimpleDateFormat in the device
 * locale, readers of the stored login data from HawkStorage, and helpers that open web pages and
 * maps or fill a TextView with a geocoded address.
 */
package com.valrenix.contactcenter.data.utils

import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object Utils {
    const val DATE_FORMAT_DEFAULT = "EEEE, dd MMMM yyyy"
    const val DATE_LIST_FORMAT = "dd MMMM yyyy - HH:mm:ss"
    const val DATE_LIST_FORMAT_DATE_ONLY = "dd MMMM yyyy"
    const val DATE_SOURCE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss z"

    private fun getDateStringByFormat(date: Date, format: String): String {
        // A new SimpleDateFormat is created on each call, because instances are not thread-safe
        // and must not be shared.
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        return dateFormat.format(date)
    }

    fun getDateFromString(rawDate: String, format: String): Date {
        val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
        // parse throws ParseException when rawDate does not fit the format. Day and month names
        // are read in the device locale, so names written in another language fail to parse.
        return simpleDateFormat.parse(rawDate)!!
    }

    @Suppress("SameParameterValue")
    fun getNewDateFormat(sourceString: String, oldFormat: String, newFormat: String): String {
        val date = getDateFromString(sourceString, oldFormat)
        return getDateStringByFormat(date, newFormat)
    }

    val tokenAuth: String get() {
        // Without stored login data, the string concatenation produces "Bearer null".
        return "Bearer " + HawkStorage.getLoginData()?.token
    }

    fun getRegionId(): Int {
        // If there is no stored login, the id falls back to 0. The same fallback applies to
        // getDepartmentId.
        return HawkStorage.getLoginData()?.regionId ?: 0
    }

    fun getDepartmentId(): Int {
        return HawkStorage.getLoginData()?.departmentId ?: 0
    }

    fun getCurrentDate(format: String): String {
        val simpleDate = SimpleDateFormat(format, Locale.getDefault())
        val date = Calendar.getInstance().time
        return simpleDate.format(date)
    }

    fun openWebPage(activity: Context, url: String) {
        val webPage: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webPage)
        activity.startActivity(intent)
    }

    fun getAddressFromLocation(
        context: Context,
        latitude: Double,
        longitude: Double,
        textViewLocation: TextView
    ) {
        // Address lines come back in the Indonesian locale. getFromLocation is a blocking lookup,
        // so this method belongs off the main thread, and the result is posted to the main looper
        // before it touches the view.
        val geocoder = Geocoder(context, Locale("id", "ID"))
        val addressList: MutableList<Address>? = try {
            geocoder.getFromLocation(latitude, longitude, 1)
        } catch (e: IOException) {
            null
        }
        // If no address is found or the lookup fails (no network or geocoder service), the
        // TextView is left unchanged. A missing first address line
        // sets an empty string.
        if (!addressList.isNullOrEmpty()) {
            val address = addressList[0].getAddressLine(0) ?: ""
            Handler(Looper.getMainLooper())
                .post { textViewLocation.text = address }
        }
    }

    fun openMapView(activity: Context, latitude: String, longitude: String) {
        val uriString = "geo:$latitude,$longitude"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
        // The activity is started only if some app can handle the geo URI, for example
        // geo:-6.2,106.8. Otherwise nothing happens.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    /**
     * Both bounds are inclusive: (90, -180) passes, while (90.1, 0) fails.
     */
    fun isValidLatLon(latitude: Double, longitude: Double) =
        (latitude >= -90 && latitude <= 90) &&
                (longitude >= -180 && longitude <= 180)
}
