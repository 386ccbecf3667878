/*
 * Opens DetailReportActivity for a logged-in user with a Report built in place and passed as a
 * parcelable extra. It checks the title and header fields, then the handling history, which is
 * filled after setup and so is polled for. Last, it checks that the up button finishes the
 * activity.
 */
package com.valrenix.contactcenter.ui.detailreport

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import org.robolectric.RuntimeEnvironment
import com.valrenix.contactcenter.AppTest
import com.valrenix.contactcenter.R
import com.valrenix.contactcenter.data.model.Report
import com.valrenix.contactcenter.data.utils.Utils
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ComplaintDetailTest : AppTest() {

    @Test
    fun showsTheComplaintWithItsHandlingHistory() {
        logIn()
        val contact = SimpleDateFormat(Utils.DATE_SOURCE_FORMAT, Locale.getDefault())
            .format(GregorianCalendar(2024, 6, 1, 8, 30, 0).time)
        val report = Report("P-1", "WO-1001", "Warga", "0812", "Jl. Melati 3", "-6.1", "106.8", contact,
            null, null, null, null, "selesai", null, null, null, null, null, null, "petugas",
            "Lampu jalan padam", "selesai")
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailReportActivity::class.java)
            .putExtra(DetailReportActivity.REPORT_DATA_KEY, report)
        val activity = Robolectric.buildActivity(DetailReportActivity::class.java, intent).setup().get()
        assertEquals("Detail Laporan", activity.supportActionBar!!.title)
        assertEquals("01 July 2024 - 08:30:00", activity.binding.dateReport.text.toString())
        assertEquals("Jl. Melati 3", activity.binding.alamatReport.text.toString())
        assertEquals("Lampu jalan padam", activity.binding.reportMessage.text.toString())

        val history = activity.binding.historyLayout
        // The history rows are not in the intent and are added to historyLayout later, so the test
        // polls until three rows exist before reading the last one.
        waitUntil { history.childCount == 3 }
        assertEquals(View.VISIBLE, activity.binding.labelHistoryPenanganan.visibility)
        val last = history.children.last()
        assertEquals("Kepala Unit", last.findViewById<TextView>(R.id.person_text).text.toString())
        assertEquals("Pengaduan selesai ditangani.", last.findViewById<TextView>(R.id.message_text).text.toString())
        assertEquals("01 July 2024 - 13:40:00", last.findViewById<TextView>(R.id.date_text).text.toString())

        // Clicking android.R.id.home through the shadow goes down the same options-item path as
        // the toolbar's up arrow.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
    }
}
