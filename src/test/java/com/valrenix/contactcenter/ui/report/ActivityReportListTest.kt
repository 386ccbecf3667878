/*
 * Tests the Report tab's list of activity reports a user has sent, the detail screen that list
 * opens, a report with no address while the geocoder is offline, and the tab without a session.
 * StreetGeocoder is installed as a shadow so the detail's location text is predictable. Native
 * graphics mode makes bitmaps real, so the photo check can read actual pixel colours.
 */
package com.valrenix.contactcenter.ui.report

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import com.valrenix.contactcenter.AppTest
import com.valrenix.contactcenter.R
import com.valrenix.contactcenter.data.model.ReportGiatResponse
import com.valrenix.contactcenter.ui.login.LoginActivity
import com.valrenix.contactcenter.ui.main.MainActivity
import com.valrenix.contactcenter.ui.savereport.StreetGeocoder
import com.valrenix.contactcenter.ui.savereport.sendActivityReport
import com.valrenix.contactcenter.ui.savereport.uncaughtWhileOffline
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubApiServer

@Config(shadows = [StreetGeocoder::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ActivityReportListTest : AppTest() {

    /** MainActivity with the Report tab chosen in the bottom navigation. */
    private fun openReportTab(): MainActivity {
        // The report tab is chosen through the bottom navigation, and the fragment swap is waited
        // for before returning.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomMenuLayout.selectedItemId = R.id.nav_report
        waitUntil { main.getCurrentVisibleFragment() is ReportFragment }
        return main
    }

    @Test
    fun sentReportsNewestFirstOpenWithTheirPhoto() {
        val session = logIn()
        sendActivityReport(4, "Patroli pagi di pasar")
        sendActivityReport(5, "Banjir di jalan utama")
        // The stub server's stored records for this user are destructured so their report numbers
        // and submit times can be compared with what the screen shows.
        val (harian, insidentil) = server.activityReports(session.iduser)

        val main = openReportTab()
        val list = (main.getCurrentVisibleFragment() as ReportFragment).binding.rvReport
        // The list is newest first, so the later "Banjir" report is row 0 and the earlier one is
        // row 1. That is why row 1's date is compared with harian.
        val rows = reportRows(list, 2).map { it.binding }
        assertEquals(listOf("Banjir di jalan utama", "Patroli pagi di pasar"), rows.map { it.tvDesc.text.toString() })
        // The expected dates format the records' "submitted" milliseconds with the stub's
        // DATE_PATTERN in English and GMT, the same form the server sends.
        val served = SimpleDateFormat(StubApiServer.DATE_PATTERN, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("GMT") }
        assertEquals(served.format(harian.get("submitted").asLong), rows[1].dateReportType1.text.toString())

        rows[0].layoutType1.performClick()
        val intent = shadowOf(main).nextStartedActivity
        val detail = Robolectric.buildActivity(DetailGiatReportActivity::class.java, intent).setup().get()
        with(detail.binding) {
            assertEquals(insidentil.get("no_laporan").asString, tvNoLaporan.text.toString())
            assertEquals(served.format(insidentil.get("submitted").asLong), tvCalendar.text.toString())
            assertEquals("petugas", tvUsername.text.toString())
            assertEquals("Banjir di jalan utama", tvReport.text.toString())
            // The location line is filled asynchronously from the shadowed geocoder, so the test
            // polls until it shows StreetGeocoder.STREET.
            waitUntil { tvLocation.text.toString() == StreetGeocoder.STREET }
        }
        // the photo sent with the report, from get_giatinsidentil_image, replaces the (brown) broken-image
        // placeholder: the camera's blue; JPEG may move a channel a little
        waitUntil {
            val shown = (detail.binding.imagePhoto.drawable as? BitmapDrawable)?.bitmap ?: return@waitUntil false
            val pixel = shown.getPixel(shown.width / 2, shown.height / 2)
            // Each channel of the centre pixel must lie within 8 of 0x20, 0x80 and 0xC0. For
            // example, a red value of 0x26 passes with a difference of 6.
            listOf(Color.red(pixel) - 0x20, Color.green(pixel) - 0x80, Color.blue(pixel) - 0xC0).all { abs(it) <= 8 }
        }
    }

    @Test
    fun reportWithoutAddressOpensWhileTheGeocoderIsOffline() {
        val report = ReportGiatResponse(1, null, 7, "", 4, "Patroli malam", "-6.12", "106.85", "GH-7", 1, null,
            "Giat Harian", null, 1, null, "petugas", "")
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailGiatReportActivity::class.java)
            .putExtra(DetailGiatReportActivity.GIAT_DATA, report)
        // The report has an empty address. Opening its detail inside uncaughtWhileOffline must
        // still show the text and leave no uncaught throwable.
        val uncaught = uncaughtWhileOffline(1) {
            val detail = Robolectric.buildActivity(DetailGiatReportActivity::class.java, intent).setup().get()
            assertEquals("Patroli malam", detail.binding.tvReport.text.toString())
        }
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    @Test
    fun reportTabWithoutSessionOpensLogin() {
        // Without a session, choosing the Report tab must start LoginActivity.
        waitUntilStarted(openReportTab(), LoginActivity::class.java)
    }
}
