/*
 * Tests SpecificReportActivity for the three home-menu categories it handles. Category 1 is a
 * siskamtibmas list whose approved rows open a sectioned report, category 2 is a siap gerak list
 * whose report shows figures, and category 3 is a leaders fragment with two downloaded photos. The
 * top-level reportRows helper, also used by ActivityReportListTest, waits for a row count and then
 * forces a layout so view holders can be read. open builds the intent the way the home grid does,
 * and served turns a seeded day into the string the screens show.
 */
package com.valrenix.contactcenter.ui.report

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.valrenix.contactcenter.AppTest
import com.valrenix.contactcenter.R
import com.valrenix.contactcenter.data.model.MenuCategory
import com.valrenix.contactcenter.databinding.ItemDataPimpinanBinding
import com.valrenix.contactcenter.ui.datapimpinan.DataPimpinanFragment
import com.valrenix.contactcenter.ui.login.LoginActivity
import com.valrenix.contactcenter.ui.report.adapter.ReportListAdapter
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubApiServer

/** The rows of a report list, once [count] are shown. */
fun AppTest.reportRows(list: RecyclerView, count: Int): List<ReportListAdapter.ReportListViewHolder> {
    waitUntil { list.adapter?.itemCount == count }
    // Robolectric does not lay out the RecyclerView on its own, and
    // findViewHolderForAdapterPosition returns null for rows not laid out. A measure with
    // unspecified specs (0) and a 1080×1920 layout attaches the rows.
    list.measure(0, 0)
    list.layout(0, 0, 1080, 1920)
    // The cast throws if a row is bound as another holder type.
    return (0 until count).map { list.findViewHolderForAdapterPosition(it) as ReportListAdapter.ReportListViewHolder }
}

class CategoryReportTest : AppTest() {

    /** SpecificReportActivity as HomeFragment.showReportActivity starts it for a menu cell. */
    private fun open(category: Int): SpecificReportActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SpecificReportActivity::class.java)
            .putExtra("menu_category_key", MenuCategory(idsubkategori = category))
        return Robolectric.buildActivity(SpecificReportActivity::class.java, intent).setup().get()
    }

    private fun rows(activity: SpecificReportActivity, count: Int) = reportRows(activity.findViewById(R.id.rv_report), count)

    /** A seeded day as the stub server sends it. */
    private fun served(day: String): String = SimpleDateFormat(StubApiServer.DATE_PATTERN, Locale.ENGLISH)
        .apply { timeZone = TimeZone.getTimeZone("GMT") }.format(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(day)!!)

    /**
     * Loads the named image from the test classpath root to compare with downloaded bitmaps.
     */
    private fun photo(name: String) = BitmapFactory.decodeStream(javaClass.getResourceAsStream("/$name"))

    private fun opened(activity: Activity, row: ReportListAdapter.ReportListViewHolder): Intent {
        row.binding.layoutType1.performClick()
        // The popped intent is then used to build the report activity itself, since Robolectric
        // does not start it.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun siskamtibmasReportsOfTheRegionOpenWhenApproved() {
        logIn()
        val activity = open(1)
        // The approved row comes first and the pending one second in the served list.
        val (approved, pending) = rows(activity, 2)
        assertEquals(served("2024-07-01"), approved.binding.dateReportType1.text.toString())
        assertEquals("Status : approved", approved.binding.tvStatusType1.text.toString())
        assertEquals("Status : pending", pending.binding.tvStatusType1.text.toString())

        pending.binding.layoutType1.performClick()
        // A pending row only shows a toast; the approved row is opened next.
        assertEquals("File belum tersedia", ShadowToast.getTextOfLatestToast())

        val intent = opened(activity, approved)
        val report = Robolectric.buildActivity(SiskamtibmasReportActivity::class.java, intent).setup().get()
        with(report.binding) {
            assertEquals("Wilayah Kota Utara", tvRegionName.text.toString())
            assertEquals(served("2024-07-01"), tvTanggal.text.toString())
            val sections = listOf(tvContentA, tvContentB, tvContentC, tvContentD, tvContentE, tvContentF, tvContentG, tvContentH, tvContentI)
            assertEquals("Situasi umum wilayah aman dan kondusif.", sections.first().text.toString().trim())
            assertEquals("Situasi diperkirakan tetap kondusif.", sections.last().text.toString().trim())
            assertTrue(sections.none { it.text.contains("<p>") || it.text.isBlank() })
        }
    }

    @Test
    fun eachListEndsItsLoadingWhenTheServerCannotBeReached() {
        logIn()
        // The server is stopped before any screen opens, so each of categories 1–3 must hide its
        // progress bar after the failed request.
        server.stop()
        for (category in 1..3) {
            val activity = open(category)
            waitUntil { !activity.findViewById<View>(R.id.progress_report).isShown }
        }
    }

    @Test
    fun siskamtibmasWithoutSessionAsksForLoginAndClosesWhenCancelled() {
        val activity = open(1)
        // Without a session the activity starts LoginActivity for a result. Feeding back
        // RESULT_CANCELED must finish it.
        val login = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        shadowOf(activity).receiveResult(login, Activity.RESULT_CANCELED, null)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun siapGerakReportShowsItsFigures() {
        logIn()
        val activity = open(2)
        val intent = opened(activity, rows(activity, 2)[0])
        val report = Robolectric.buildActivity(SiapGerakReportActivity::class.java, intent).setup().get().binding
        assertEquals("Wilayah Kota Utara", report.tvRegionName.text.toString())
        assertEquals(served("2024-07-01"), report.tvTanggal.text.toString())
        assertEquals("120", report.tvContentJmlRiil.text.toString())
        assertEquals("95", report.tvContentJmlSiapOprs.text.toString())
        assertEquals("80", report.tvContentJmlPelaksanaTugas.text.toString())
        assertEquals("15", report.tvContentJmlCadangan.text.toString())
        assertEquals("Siap", report.tvContentSiapOperasional.text.toString())
        assertEquals("Personel lengkap", report.tvContentKeterangan.text.toString())
    }

    @Test
    fun leadersOfTheRegionWithBothPhotos() {
        logIn()
        val activity = open(3)
        // Category 3 shows DataPimpinanFragment in fragment_container rather than a report list.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as DataPimpinanFragment
        val cards = fragment.binding.layoutDataPimpinan
        waitUntil { cards.childCount == 1 }
        val card = ItemDataPimpinanBinding.bind(cards.getChildAt(0))
        assertEquals("Kesatuan: Bagian Operasional", card.tvKesatuan.text.toString())
        assertEquals("Sub Department: Unit Patroli", card.tvSubDep.text.toString())
        assertEquals("Kol. Hendra Wijaya", card.tvNamaKomandan.text.toString())
        assertEquals("021-5550101", card.tvNotelpKomandan.text.toString())
        assertEquals("hendra@wilayah-utara.example", card.tvEmailKomandan.text.toString())
        assertEquals("Letkol. Dewi Lestari", card.tvNamaWadan.text.toString())
        assertEquals("021-5550102", card.tvNotelpWadan.text.toString())
        assertEquals("dewi@wilayah-utara.example", card.tvEmailWadan.text.toString())
        assertEquals("Jl. Merdeka Utara No. 1, Kota Utara", card.tvAlamatLengkap.text.toString())
        // Coordinates are shown with four decimals, latitude and longitude joined by "/".
        assertEquals("-6.1200/106.8500", card.tvLatlon.text.toString())

        // ViewModelProvider(fragment) returns the view model scoped to that fragment, the instance
        // it fills. Its LiveData holds the decoded photos, and sameAs compares them pixel for
        // pixel with the classpath files.
        val leader = ViewModelProvider(fragment)[ReportViewModel::class.java].listDataPimpinanLiveData.value!!.single()
        assertTrue(leader.bitmapPimpinan!!.sameAs(photo("komandan-1.png")))
        assertTrue(leader.bitmapWakil!!.sameAs(photo("wakil-1.png")))
        // Glide's centre crop of each downloaded photo fills its 80 dp view (the placeholder is 48 px)
        waitUntil { listOf(card.imgKomandan, card.imgWadan).all { (it.drawable as BitmapDrawable).bitmap.width == 80 } }

        card.hiperlinkLokasi.performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // Tapping the location link starts ACTION_VIEW on the server's lokasi page for this
        // leader.
        assertEquals(server.baseUrl() + "page/lokasi-1", page.dataString)
    }
}
