/*
 * Checks the dated form of SaveReportActivity for subcategory 1. Once a date is picked, the three
 * input rows are sent under that date, and opening the form again on the same date fills the rows
 * back from what the server stored. openWithDate drives the actual DatePickerDialog found through
 * the fragment manager. Each test calls logIn first, so the send has a session.
 */
package com.valrenix.contactcenter.ui.savereport

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import org.robolectric.RuntimeEnvironment
import com.valrenix.contactcenter.AppTest
import com.valrenix.contactcenter.data.model.MenuCategory
import com.valrenix.contactcenter.ui.savereport.customview.InputLaporanView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

class DatedReportTest : AppTest() {

    @Test
    fun sentValuesOfADateFillTheRowsWhenThatDateIsPickedAgain() {
        logIn()
        val controller = openWithDate()
        val first = controller.get()
        assertTrue(first.binding.labelTanggalLaporan.isShown && first.binding.tanggalLaporan.isShown)
        assertEquals("2024-07-15", first.binding.tanggalLaporan.text.toString())
        val rows = rowsOf(first)
        // The row view ids equal the server's subcategory ids 11, 12 and 13, and the check at the
        // end keys the stored values by those ids.
        assertEquals(listOf(11, 12, 13), rows.map { it.id })
        rows[0].setValueAmount("4")
        rows[1].setValueAmount("7")
        rows[2].setDescValue("Aman terkendali")
        first.binding.buttonKirimLaporan.performClick()
        waitUntil { first.isFinishing }
        assertEquals("Laporan berhasil dikirim.", ShadowToast.getTextOfLatestToast())
        val stored = server.datedReport(1, "2024-07-15", 1).associateBy { it["data_laporan_subcategory_id"].asInt }
        // The third row got only a description, so its stored laporan_total is 0.
        assertEquals(listOf(4, 7, 0), listOf(11, 12, 13).map { stored.getValue(it)["laporan_total"].asInt })
        // The first screen is torn down before the second opens, so values that appear in the new
        // form had to be loaded again.
        controller.pause().stop().destroy()

        val again = rowsOf(openWithDate().get())
        // The stored values arrive asynchronously after the date is picked, so the test waits on
        // one row before reading the others.
        waitUntil { again[1].binding.inputLaporanValue.text.toString() == "7" }
        assertEquals("4", again[0].binding.inputLaporanValue.text.toString())
        assertEquals("Aman terkendali", again[2].binding.inputLaporanDescValue.text.toString())
    }

    @Test
    fun amountBeyondTheIntegerRangeIsSentWithoutCrash() {
        logIn()
        val activity = openWithDate().get()
        // 99999999999 is above Int.MAX_VALUE (2147483647). The test only needs the send to finish
        // and show the success toast.
        rowsOf(activity)[0].setValueAmount("99999999999")
        activity.binding.buttonKirimLaporan.performClick()
        waitUntil { activity.isFinishing }
        assertEquals("Laporan berhasil dikirim.", ShadowToast.getTextOfLatestToast())
    }

    /** Opens the Siskamtibmas form as an intent would, waits for its rows and picks 15 July 2024. */
    private fun openWithDate(): ActivityController<SaveReportActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), SaveReportActivity::class.java)
            .putExtra(SaveReportActivity.CATEGORY_KEY, MenuCategory(idsubkategori = 1, subKategori = "Siskamtibmas"))
        val controller = Robolectric.buildActivity(SaveReportActivity::class.java, intent).setup()
        val activity = controller.get()
        // The rows are built asynchronously, so the date is picked only once all three exist.
        waitUntil { activity.binding.layoutItemLaporan.childCount == 3 }
        activity.binding.tanggalLaporan.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("date_picker") != null }
        val picker = (activity.supportFragmentManager.findFragmentByTag("date_picker") as DialogFragment).dialog as DatePickerDialog
        // DatePicker months are zero-based, so 6 is July, which gives "2024-07-15".
        picker.updateDate(2024, 6, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the picked date is written into the field.
        waitUntil { activity.binding.tanggalLaporan.text.isNotEmpty() }
        return controller
    }

    private fun rowsOf(activity: SaveReportActivity) =
        activity.binding.layoutItemLaporan.children.map { it as InputLaporanView }.toList()
}
