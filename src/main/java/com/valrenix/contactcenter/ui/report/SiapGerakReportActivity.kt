/*
 * Shows one SiapGerakReport passed in through the launching intent: onCreate inflates and sets the
 * layout, reads the parcelable extra under SIAP_GERAK_REPORT_KEY, then fills the text views from
 * it.
 */
package com.valrenix.contactcenter.ui.report

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valrenix.contactcenter.data.model.SiapGerakReport
import com.valrenix.contactcenter.databinding.ActivitySiapGerakReportBinding

class SiapGerakReportActivity : AppCompatActivity() {
    lateinit var binding: ActivitySiapGerakReportBinding

    var siapGerakReport: SiapGerakReport? = null

    companion object {
        const val SIAP_GERAK_REPORT_KEY = "siap_gerak_report_key"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySiapGerakReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Stays null when the intent has no such extra, and setupData then leaves every view as
        // laid out.
        siapGerakReport = intent.getParcelableExtra(SIAP_GERAK_REPORT_KEY)
        // Must run after the binding is inflated, since it writes into the binding's views.
        setupData()
    }

    private fun setupData() {
        siapGerakReport?.let {
            binding.tvRegionName.text = it.regionName
            binding.tvTanggal.text = it.tanggal
            // The four counts are turned into text with toString before display.
            binding.tvContentJmlCadangan.text = it.jumlahCadangan.toString()
            binding.tvContentJmlPelaksanaTugas.text = it.jumlahPelaksanaTugas.toString()
            binding.tvContentJmlRiil.text = it.jumlahRiil.toString()
            binding.tvContentJmlSiapOprs.text = it.jumlahSiapOperasional.toString()
            binding.tvContentKeterangan.text = it.keterangan
            binding.tvContentSiapOperasional.text = it.siapOperasional
        }
    }

}
