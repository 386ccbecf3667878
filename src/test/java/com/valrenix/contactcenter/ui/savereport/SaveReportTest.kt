/*
 * Tests the activity-report form, SaveReportActivity for menu categories 4 and 5, with Robolectric
 * shadows. Location comes from the platform GPS provider, the street lookup goes through a
 * shadowed Geocoder, the camera answers as a captured activity result, and reports go to the stub
 * server. openSaveReport grants location and builds the screen, takePicture answers the camera
 * request, and sendActivityReport chains them into one complete send. StreetGeocoder keeps its
 * switches in static volatile fields, which uncaughtWhileOffline sets and then restores around a
 * block.
 */
package com.valrenix.contactcenter.ui.savereport

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.provider.MediaStore
import com.valrenix.contactcenter.AppTest
import com.valrenix.contactcenter.data.model.MenuCategory
import com.valrenix.contactcenter.data.utils.HawkStorage
import com.valrenix.contactcenter.ui.login.LoginActivity
import com.valrenix.contactcenter.ui.savereport.customview.InputLaporanView
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.Locale
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A Geocoder that finds one street for any position, or, offline, fails as it does without network. */
@Implements(Geocoder::class)
class StreetGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        // Counts every call, failing ones included, so uncaughtWhileOffline can wait until a
        // lookup has actually happened.
        lookups++
        if (offline) throw IOException("Service not Available")
        return listOf(Address(Locale("id", "ID")).apply { setAddressLine(0, STREET) })
    }

    companion object {
        const val STREET = "Jl. Merdeka Utara No. 1, Kota Utara"
        /**
         * Volatile because the test thread sets these fields while a lookup may read them on
         * another thread.
         */
        @Volatile var offline = false
        @Volatile var lookups = 0
    }
}

/**
 * Runs [block] with the geocoder offline until [lookups] lookups have failed, and returns what other
 * threads left uncaught meanwhile (on a device, each one a crash).
 */
fun AppTest.uncaughtWhileOffline(lookups: Int, block: () -> Unit): List<Throwable> {
    // Synchronized, because the handler can run on several threads at once.
    val uncaught = Collections.synchronizedList(mutableListOf<Throwable>())
    // The previous handler is kept and put back in finally, so a failing block does not leave the
    // handler swapped or the geocoder offline for later tests.
    val handler = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
    StreetGeocoder.offline = true
    StreetGeocoder.lookups = 0
    try {
        block()
        // Waits for at least the asked number of lookups. The 200 ms sleep then gives the failing
        // thread time to throw while this handler is still installed.
        waitUntil { StreetGeocoder.lookups >= lookups }
        Thread.sleep(200)
    } finally {
        StreetGeocoder.offline = false
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }
    return uncaught
}

/** SaveReportActivity as HomeFragment.goToSaveReport starts it for menu cell 4 or 5. */
fun openSaveReport(category: Int): ActivityController<SaveReportActivity> {
    // Location is granted up front, but the camera is not, so takePicture sees the camera request
    // on a screen's first picture.
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val intent = Intent(RuntimeEnvironment.getApplication(), SaveReportActivity::class.java)
        .putExtra("category_key", MenuCategory(idsubkategori = category))
        .putExtra("laporan_number", "")
    return Robolectric.buildActivity(SaveReportActivity::class.java, intent).setup()
}

/** The shown rows of the form. */
fun SaveReportActivity.rows() =
    (0 until binding.layoutItemLaporan.childCount).map { binding.layoutItemLaporan.getChildAt(it) as InputLaporanView }

/**
 * Takes the first row whose item name starts with the prefix, and throws NoSuchElementException
 * when no row matches.
 */
fun SaveReportActivity.row(name: String) = rows().first { it.laporanItem.name.startsWith(name) }

/** Taps the "foto" row's button, grants the camera if asked, and the camera answers with a picture. */
fun AppTest.takePicture(activity: SaveReportActivity) {
    activity.row("foto").buttonTakePicture().performClick()
    // lastRequestedPermission is null when nothing was asked, and then the camera is expected to
    // open directly.
    shadowOf(activity).lastRequestedPermission?.let { ask -> // asked while the camera is not yet granted
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), ask.requestedPermissions)
        // Takes the permission dialog off the queue of started activities, so the next one taken
        // is the camera intent.
        shadowOf(activity).nextStartedActivityForResult // the permission dialog
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
    }
    // The camera intent may be started after the permission result is handled, so the test waits
    // until one is queued.
    waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
    val camera = shadowOf(activity).nextStartedActivityForResult.intent
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
    // A 16×12 bitmap of one colour, returned in the "data" extra where ACTION_IMAGE_CAPTURE puts
    // its thumbnail.
    val picture = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF2080C0.toInt()) }
    shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("data", picture))
    // The foto row shows a file name once the picture has been saved.
    waitUntil { activity.row("foto").labelSelectedFile().text.isNotEmpty() }
}

/** Sends an activity report with a picture, as a user does from Home cell 4 or 5. */
fun AppTest.sendActivityReport(category: Int, text: String) {
    val screen = openSaveReport(category)
    val activity = screen.get()
    waitUntil { activity.rows().size == 3 }
    takePicture(activity)
    activity.row("giat").inputDescValue().setText(text)
    activity.binding.buttonKirimLaporan.performClick()
    waitUntil { activity.isFinishing }
    screen.pause().stop().destroy()
}

/**
 * Installs StreetGeocoder in place of Geocoder for every test in this class.
 */
@Config(shadows = [StreetGeocoder::class])
class SaveReportTest : AppTest() {

    @Test
    fun sendsAnActivityReportWithItsPhoto() {
        logIn()
        val screen = openSaveReport(4)
        val activity = screen.get()
        waitUntil { activity.rows().size == 3 }
        assertEquals(listOf("Tanggal laporan", "Uraian kegiatan harian", "Foto kegiatan"),
            activity.rows().map { it.binding.labelLaporanItem.text.toString() })

        val gps = shadowOf(activity.getSystemService(LocationManager::class.java))
        screen.pause() // the location set up at creation and again at resume: no update outlives a pause
        assertTrue(gps.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty())
        screen.resume()
        waitUntil { gps.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() } // and start again
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.12; longitude = 106.85 }
        gps.simulateLocation(fix)
        waitUntil { activity.binding.addressText.text.toString() == StreetGeocoder.STREET }

        takePicture(activity)
        // The camera was the last permission asked, since location was granted before the screen
        // was built.
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions)
        // The row's label shows the same file name the activity keeps in imageFileselected.
        assertEquals(activity.imageFileselected, activity.row("foto").labelSelectedFile().text.toString())
        activity.row("giat").inputDescValue().setText("Patroli pagi di pasar")
        activity.binding.buttonKirimLaporan.performClick()
        waitUntil { activity.isFinishing }
        assertEquals("Upload Success", ShadowToast.getTextOfLatestToast())

        val report = server.activityReports(1).single()
        assertEquals("Patroli pagi di pasar", report.get("laporan_text").asString)
        assertEquals(4, report.get("laporan_subcategory_id").asInt)
        // Compared with a 1e-9 tolerance, since the coordinates went through JSON as doubles.
        assertEquals(-6.12, report.get("lat_pelapor").asDouble, 1e-9)
        assertEquals(106.85, report.get("long_pelapor").asDouble, 1e-9)
        assertEquals(1, report.get("region_id").asInt)
        // Reads the saved picture from cacheDir and checks that the server received the same bytes
        // under the name in image_file.
        val photo = File(activity.cacheDir, activity.imageFileselected).readBytes()
        assertArrayEquals(photo, server.uploadedFile(report.get("image_file").asString))
    }

    @Test
    fun sendingWithoutSessionOpensLogin() {
        val activity = openSaveReport(5).get()
        activity.binding.buttonKirimLaporan.performClick()
        // There is no logIn here, and the test reads the started activity without waiting, so the
        // click must start LoginActivity at once.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun refusedUploadToastsItsMessageAndExpiredSessionOpensLogin() {
        val session = logIn()
        val activity = openSaveReport(5).get()
        waitUntil { activity.rows().size == 3 }
        activity.binding.buttonKirimLaporan.performClick() // no picture yet: nothing to send, no dialog
        // The safe call makes "no dialog ever shown" count as not showing.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        takePicture(activity)

        // The camera saved an empty picture: the server answers valid 0 with its message
        File(activity.cacheDir, activity.imageFileselected).writeBytes(ByteArray(0))
        activity.binding.buttonKirimLaporan.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "File atau kategori tidak valid" }
        // After the refusal the form stays open, so it can be sent again below.
        assertFalse(activity.isFinishing)

        // The server refuses this replaced token, so the send ends with the login toast and starts
        // LoginActivity.
        HawkStorage.storeLoginData(session.copy(token = "kedaluwarsa"))
        activity.binding.buttonKirimLaporan.performClick()
        waitUntil { activity.isFinishing }
        assertEquals("Silahkan login terlebih dahulu sebelum menggunakan fitur ini.", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Neither refused attempt left a stored report.
        assertTrue(server.activityReports(1).isEmpty())
    }

    @Test
    fun failedAddressLookupKeepsTheFormWorking() {
        // One failing lookup is enough: the simulated fix leads to a lookup, which throws
        // IOException while offline.
        val uncaught = uncaughtWhileOffline(1) {
            val activity = openSaveReport(4).get()
            shadowOf(activity.getSystemService(LocationManager::class.java))
                .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.12; longitude = 106.85 })
        }
        // Comparing with an empty list makes a failure print any throwables that escaped.
        assertEquals(emptyList<Throwable>(), uncaught)
    }
}
