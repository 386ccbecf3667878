/*
 * Displays a SiskamtibmasReport taken from the launching intent, rendering nine lettered sections
 * as HTML text. onCreate inflates the layout, reads the parcelable extra under
 * SISKAMTIBMAS_REPORT_KEY, calls setData to fill the views and then logs the report. Each field is
 * applied on its own, so a null report or a null field leaves only that view as laid out.
 */
package com.valrenix.contactcenter.ui.report

import android.os.Bundle
import android.text.Html
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.valrenix.contactcenter.data.model.SiskamtibmasReport
import com.valrenix.contactcenter.databinding.ActivitySiskamtibmasReportBinding

class SiskamtibmasReportActivity : AppCompatActivity() {
    lateinit var binding: ActivitySiskamtibmasReportBinding

    var siskamtibmasReport: SiskamtibmasReport? = null

    companion object {
        const val SISKAMTIBMAS_REPORT_KEY = "siskamtibmas_report_key"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Writes to standard output, not to Logcat.
        print("DIMAS siskamtibmas")
        binding = ActivitySiskamtibmasReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Null when the intent carries no such extra; setData then changes nothing.
        siskamtibmasReport = intent.getParcelableExtra(SISKAMTIBMAS_REPORT_KEY)
        setData()

        Log.i("TAG", "onCreate: $siskamtibmasReport")
    }


    /**
     * Region name and date are set as plain text, while fields a to i are parsed as HTML in
     * compact mode, which separates block elements with single line breaks.
     */
    private fun setData() {
        siskamtibmasReport?.regionName?.let {
            binding.tvRegionName.text = it
        }

        siskamtibmasReport?.tglLaporan?.let {
            binding.tvTanggal.text = it
        }

        siskamtibmasReport?.a?.let {
            // Empty strings are skipped as well as nulls, so the view keeps its layout text
            // instead of being cleared.
            if (!it.isEmpty()) {
                binding.tvContentA.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
            }
        }

        siskamtibmasReport?.b?.let {
            if (!it.isEmpty()) {
                binding.tvContentB.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
            }
        }

        siskamtibmasReport?.c?.let {
            if (!it.isEmpty()) {
                binding.tvContentC.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
            }
        }

        siskamtibmasReport?.d?.let {
            if (!it.isEmpty()) {
            binding.tvContentD.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
            }
        }

        siskamtibmasReport?.e?.let {
            if (!it.isEmpty()) {
                binding.tvContentE.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
            }
        }

        siskamtibmasReport?.f?.let {
            if (!it.isEmpty()) {
                binding.tvContentF.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
            }
        }

        siskamtibmasReport?.g?.let {
            if (!it.isEmpty()) {
                binding.tvContentG.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
            }
        }

        siskamtibmasReport?.h?.let {
            if (!it.isEmpty()) {
                binding.tvContentH.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
            }
        }

        siskamtibmasReport?.i?.let {
            if (!it.isEmpty()) {
                binding.tvContentI.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
            }
        }
    }

}
