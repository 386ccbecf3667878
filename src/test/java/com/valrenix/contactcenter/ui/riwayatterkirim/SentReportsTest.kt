/*
 * Checks the sent-reports list against the stub server. The test posts three activity reports over
 * plain HTTP, two in category 4 and one in category 5. It then opens RiwayatTerkirimActivity for
 * category 4 and reads the rows the RecyclerView lays out. The helpers share only the token from
 * logIn and the server's base URL. send needs the filename returned by the upload before it can
 * build the submit.
 */
package com.valrenix.contactcenter.ui.riwayatterkirim

import android.content.Intent
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.valrenix.contactcenter.AppTest
import com.valrenix.contactcenter.R
import com.valrenix.contactcenter.data.model.SubmitDataLaporanRequest
import com.valrenix.contactcenter.ui.savereport.SaveReportActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class SentReportsTest : AppTest() {

    @Test
    fun listsTheUsersSentReportsOfTheCategoryNewestFirst() {
        val token = logIn().token
        send(token, "4", "2024-07-01", "Patroli pagi")
        send(token, "5", "2024-07-02", "Kebakaran gudang")
        send(token, "4", "2024-07-03", "Patroli malam")
        val intent = Intent(RuntimeEnvironment.getApplication(), RiwayatTerkirimActivity::class.java)
            .putExtra(SaveReportActivity.CATEGORY_KEY_ID, "4")
        val activity = Robolectric.buildActivity(RiwayatTerkirimActivity::class.java, intent).setup().get()
        val list = activity.binding.rvReport
        // Both counts must hold: the adapter can report two items before the RecyclerView has
        // created the child views that getChildAt reads. Two, not three, because the category 5
        // report is left out.
        waitUntil { list.adapter?.itemCount == 2 && list.childCount == 2 }
        val newest = list.getChildAt(0)
        fun text(id: Int) = newest.findViewById<TextView>(id).text.toString()
        // The sent date "2024-07-03" is shown as day, English month name and year.
        assertEquals("03 July 2024", text(R.id.date_report))
        assertEquals("Patroli malam", text(R.id.text_laporan))
        // The server assigns the report number, so the expected text is built from the last report
        // stored for user 1, which is the third one sent.
        assertEquals("No Laporan : " + server.activityReports(1).last()["no_laporan"].asString, text(R.id.no_laporan))
        assertEquals("Sub Kategori : Giat Harian", text(R.id.text_subcategory))
        assertEquals("Lokasi ( -6.12, 106.85 )", text(R.id.location_laporan))
        assertEquals("Regional : Wilayah Kota Utara", text(R.id.text_region))
        assertEquals("Departemen : Bagian Operasional", text(R.id.text_department))
        // The older category 4 report comes second, after the 3 July one.
        assertEquals("Patroli pagi", list.getChildAt(1).findViewById<TextView>(R.id.text_laporan).text.toString())
    }

    /** Sends an activity report as the app does: upload_giat_foto, then laporan_giat_submit. */
    private fun send(token: String, category: String, date: String, text: String) {
        val upload = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "foto.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/*".toMediaType()))
            .addFormDataPart("laporan_no", "")
            .addFormDataPart("laporan_subcategory_id", category)
            .addFormDataPart("user_id", "1")
            .build()
        // The upload answers with JSON whose "filename" becomes the report's imageFile.
        val file = JSONObject(post(token, "upload_giat_foto", upload)).getString("filename")
        val report = SubmitDataLaporanRequest(category, date, text, -6.12, 106.85, 1, 1, 1, imageFile = file)
        // The request object is serialized with Gson and sent as the JSON body of the submit.
        post(token, "laporan_giat_submit", Gson().toJson(report).toRequestBody("application/json".toMediaType()))
    }

    private fun post(token: String, path: String, body: RequestBody): String {
        val request = Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer $token").post(body).build()
        // execute blocks this thread, and use closes the response once its body has been read as a
        // string.
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }
}
