/*
 * Tests MainActivity's location tracking and its panic button. answerLocationPermission waits for
 * the activity's permission request, sets the shadow application's grants to match, and passes the
 * chosen result back to the activity. fix builds GPS locations with timestamps. The tracking test
 * checks the request interval, that a logged-out fix only updates the activity's position while a
 * logged-in one reaches the server, and that destroy removes the request. The panic test turns the
 * button on and off through its reason dialog, checking the view model's LiveData and the button's
 * look.
 */
package com.valrenix.contactcenter.ui.main

import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.valrenix.contactcenter.AppTest
import com.valrenix.contactcenter.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class MainTest : AppTest() {

    /** Waits for MainActivity's location permission request (sent once get_config has answered) and answers it. */
    private fun answerLocationPermission(main: MainActivity, granted: Boolean) {
        // lastRequestedPermission stays null until the activity asks, so this polls rather than
        // reading it right after setup.
        waitUntil { shadowOf(main).lastRequestedPermission != null }
        val request = shadowOf(main).lastRequestedPermission
        // The grant is recorded in the shadow application first, so any later permission check by
        // the activity agrees with the result passed below.
        if (granted) shadowOf(main.application).grantPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        @Suppress("DEPRECATION")
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
    }

    private fun fix(lat: Double, lon: Double, atSeconds: Long) = Location(GPS_PROVIDER).apply {
        latitude = lat
        longitude = lon
        // elapsedRealtimeNanos is in nanoseconds, so atSeconds = 10 gives 10_000_000_000. Fixes at
        // 0 and 10 s are one configured interval apart.
        elapsedRealtimeNanos = atSeconds * 1_000_000_000
    }

    @Test
    fun fixesAreTrackedAtTheConfiguredIntervalUntilDestroy() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        answerLocationPermission(main, granted = true)
        val gps = shadowOf(main.getSystemService(LocationManager::class.java))
        // Exactly one GPS request is expected, with a 10 000 ms interval.
        assertEquals(listOf(10_000L), gps.getLocationRequests(GPS_PROVIDER).map { it.intervalMillis })

        // Logged out: the position is kept, nothing is sent
        gps.simulateLocation(fix(-6.2, 106.8, 0))
        waitUntil { main.latitude == -6.2 && main.getlongitude() == 106.8 }
        val user = logIn()
        gps.simulateLocation(fix(-6.3, 106.9, 10))
        // single() demands that only the fix after login was sent, so the logged-out fix at 0 s
        // must not have been tracked. take(2) keeps latitude and longitude from the stored record.
        waitUntil { server.trackedPositions(user.iduser).isNotEmpty() }
        assertEquals(listOf(-6.3, 106.9), server.trackedPositions(user.iduser).single().take(2))

        controller.destroy()
        // Destroying the activity must unregister its listener, leaving no GPS request.
        assertTrue(gps.getLocationRequests(GPS_PROVIDER).isEmpty())
    }

    @Test
    fun deniedLocationIsExplainedAndNotAsked() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        answerLocationPermission(main, granted = false)
        // On denial a toast explains the need and no location request is made.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Aplikasi ini perlu perijinan lokasi"))
        assertTrue(shadowOf(main.getSystemService(LocationManager::class.java)).getLocationRequests(GPS_PROVIDER).isEmpty())
    }

    @Test
    fun panicButtonSwitchesWithAReasonAndShowsItsState() {
        logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fab = main.binding.menuCallCenter
        val panic = main.viewModel.observePanicStatus()
        // Waits for the initial panic status to load as "off", so the first click turns it on.
        waitUntil { panic.value?.latestStatus == "off" }

        for (state in listOf("on", "off")) {
            val on = state == "on"
            fab.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            // The dialog title names the direction: "menyalakan" when turning on, "mematikan" when
            // turning off.
            assertEquals("Alasan ${if (on) "menyalakan" else "mematikan"} Panic Button",
                dialog.findViewById<TextView>(R.id.title).text.toString())
            dialog.findViewById<EditText>(R.id.input_reason).setText("uji $state")
            dialog.findViewById<View>(R.id.button_send_panic_status).performClick()
            waitUntil { panic.value?.latestStatus == state }
            assertEquals("uji $state", panic.value?.data?.reason)
            // On shows the alarm icon with a red_light tint; off shows icon_teratai with a red
            // tint.
            assertEquals(if (on) R.drawable.alarm else R.drawable.icon_teratai, shadowOf(fab.drawable).createdFromResId)
            assertEquals(main.getColor(if (on) R.color.red_light else R.color.red), fab.backgroundTintList?.defaultColor)
        }
    }
}
