/*
 * Shows one report passed in the launching intent: it reads a Report parcelable stored under
 * REPORT_DATA_KEY, fills the date, address, message and image views from it, and asks
 * ReportViewModel for that report's history by idWorkOrder. The history LiveData is observed with
 * this activity as lifecycle owner. A success with a non-empty list shows the history label and
 * adds one row per entry, an empty list hides the label, and an error shows a toast. The toolbar's
 * up arrow closes the screen.
 */
package com.valrenix.contactcenter.ui.detailreport

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.valrenix.contactcenter.R
import com.valrenix.contactcenter.data.model.Report
import com.valrenix.contactcenter.data.model.ReportHistory
import com.valrenix.contactcenter.data.model.ReportHistoryRequest
import com.valrenix.contactcenter.data.model.ResultResponse
import com.valrenix.contactcenter.data.utils.Utils
import com.valrenix.contactcenter.databinding.ActivityDetailReportBinding
import com.valrenix.contactcenter.databinding.ItemHistoryReportBinding
import com.valrenix.contactcenter.ui.report.ReportViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class DetailReportActivity : Hilt_DetailReportActivity() {


  /**
   * Scoped to this activity through viewModels, so the same instance survives configuration
   * changes.
   */
  private val viewModel by viewModels <ReportViewModel>()
  lateinit var binding:ActivityDetailReportBinding
  companion object {
    const val REPORT_DATA_KEY = "report_data_key"
    /**
     * Both the report's contact date and each history entry's tanggal are reformatted from
     * Utils.DATE_SOURCE_FORMAT into this pattern, giving text such as "05 March 2021 - 14:30:00".
     */
    const val DATE_LIST_FORMAT = "dd MMMM yyyy - HH:mm:ss"

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityDetailReportBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Both calls read binding, so they must come after the inflate and setContentView above.
    setupToolbar()
    setDataReport()
  }

  private fun setListHistory(list: List<ReportHistory>) {
    // Clearing first stops a repeated emission of the observed history from stacking duplicate
    // rows.
    binding.historyLayout.removeAllViews()
    list.forEach {
      // Each entry gets its own row binding, inflated without a parent and attached to
      // historyLayout below.
      ItemHistoryReportBinding.inflate(layoutInflater).run {
        personText.setText(it.nama_petugas)
        messageText.setText(it.detail_penanganan)
        dateText.setText(
            Utils.getNewDateFormat(
                it.tanggal,
                Utils.DATE_SOURCE_FORMAT,
                DATE_LIST_FORMAT)
        )
        binding.historyLayout.addView(root)
      }


    }

  }

  private fun setupToolbar() {
    setSupportActionBar(binding.toolbarDetailReport)
    supportActionBar?.run {
      setDisplayHomeAsUpEnabled(true)
      setTitle(R.string.title_detail_report)
      setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
    }
  }

  private fun setDataReport() {
    // If the extra is missing, report is null and the whole let block is skipped, so no view is
    // filled and no history is requested.
    val report = intent.getParcelableExtra<Report>(REPORT_DATA_KEY)
    report?.let {data->
      viewModel.getReportHistory(ReportHistoryRequest(data.idWorkOrder)).observe(this) {
          when(it.status){
            ResultResponse.Status.SUCCESS -> {
              // A success whose data is null leaves the label and rows as they were.
              it.data?.let {
                if (it.list.isNotEmpty()) {
                  binding.labelHistoryPenanganan.visibility = View.VISIBLE
                  setListHistory(it.list)
                } else {
                  binding.labelHistoryPenanganan.visibility = View.GONE
                }
              }
            }
            ResultResponse.Status.ERROR -> {
              Toast.makeText(this, it.getErrorMessage(), Toast.LENGTH_SHORT).show()
            }
            ResultResponse.Status.LOADING -> {

            }
          }
      }
      binding.dateReport.setText(Utils.getNewDateFormat(
          data.tanggalKontak,
          Utils.DATE_SOURCE_FORMAT,
          DATE_LIST_FORMAT))
      binding.alamatReport.setText(data.alamat)
      binding.reportMessage.setText(data.pengaduan)
      // Glide loads the picture asynchronously and ties the request to this activity's lifecycle.
      Glide.with(this).load(data.picture).into(binding.imageReport)
    }
  }
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Only the toolbar's up arrow is handled here; every other item goes to the default handling.
    return if (item.itemId == android.R.id.home) {
      finish()
      true
    } else super.onOptionsItemSelected(item)
  }
}
