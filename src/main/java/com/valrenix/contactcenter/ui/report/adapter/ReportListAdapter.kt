/*
 * Binds published reports into RecyclerView rows. Every row shows a submission date, and then
 * either a status (subcategories 1 and 2) or a description. The host sets the click listener and
 * supplies data through updateList. onBindViewHolder passes each item to the holder's bind, which
 * wires the row's tap to the listener.
 */
package com.valrenix.contactcenter.ui.report.adapter

import android.content.Context
import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.valrenix.contactcenter.data.model.LaporanPublished
import com.valrenix.contactcenter.data.utils.Utils
import com.valrenix.contactcenter.databinding.ItemviewReportListBinding
import com.valrenix.contactcenter.ui.report.listener.OnClickItemReportListener

import java.util.Locale

class ReportListAdapter(var context: Context) : RecyclerView.Adapter<ReportListAdapter.ReportListViewHolder>() {

    var list: List<LaporanPublished> = emptyList()
    /**
     * Late-initialised, so a row tapped before setOnClickItemReportListener has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickItemReportListener: OnClickItemReportListener

    fun setOnClickItemReportListener(onClickItemReportListener: OnClickItemReportListener) {
        this.onClickItemReportListener = onClickItemReportListener
    }

    inner class ReportListViewHolder(var binding: ItemviewReportListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(report: LaporanPublished) {
            // Subcategories 1 and 2 show a status and only open once approved
            val isType1 = report.laporanSubkategoriId == 1 || report.laporanSubkategoriId == 2
            // A null or empty date is shown as "-".
            binding.dateReportType1.text = report.dateSubmitted.takeUnless { it.isNullOrEmpty() } ?: "-"
            // Status text is only written for subcategories 1 and 2. A recycled holder may keep an
            // older status, but the visibility lines below hide it for other rows.
            if (isType1) binding.tvStatusType1.text = "Status : ${report.status}"

            // For subcategories 1 and 2, only the exact status "approved" reaches the listener,
            // and any other status, including null, shows a toast. Every other subcategory always
            // reaches the listener.
            binding.layoutType1.setOnClickListener {
                if (isType1) {
                    when (report.status) {
                        "approved" -> {
                            onClickItemReportListener.onClickReport(report)
                        }
                        else -> Toast.makeText(binding.root.context, "File belum tersedia", Toast.LENGTH_SHORT).show()
                    }
                } else onClickItemReportListener.onClickReport(report)
            }

            if (isType1.not()) {
                binding.tvDesc.text = report.desc
            }

            // Visibility is set on every bind because holders are reused across rows of both
            // kinds, and a reused row must not keep the previous row's layout.
            binding.iconStatusType1.visibility = if (isType1) View.VISIBLE else View.GONE
            binding.tvStatusType1.visibility = if (isType1) View.VISIBLE else View.GONE
            binding.tvDesc.visibility = if (isType1) View.GONE else View.VISIBLE
        }
    }

    /**
     * Geocodes the report's lat/lon on the main looper with an Indonesian locale. It stores the
     * first address line in report.alamat and shows it in tvLokasi. If either coordinate is empty
     * or fails Utils.isValidLatLon, it shows "-" instead.
     */
    private fun getAddressFromLocation(report: LaporanPublished, tvLokasi: TextView) {
        if (report.lat.isNotEmpty() && report.lon.isNotEmpty() && Utils.isValidLatLon(report.lat.toDouble(), report.lon.toDouble())) {
            Handler(Looper.getMainLooper()).post {
                val locale = Locale("id", "ID")
                val addresses = Geocoder(context, locale).getFromLocation(report.lat.toDouble(), report.lon.toDouble(), 1)
                if (addresses.isNullOrEmpty().not()) {
                    val address = addresses!![0]
                    report.alamat = address?.getAddressLine(0) ?: ""
                    tvLokasi.text = report.alamat
                }
            }
        } else {
            tvLokasi.text = "-"
        }
    }

    /**
     * Replaces the whole list and redraws every row, since no item-level diff is done.
     */
    fun updateList(list: List<LaporanPublished>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportListViewHolder {
        val itemBinding = ItemviewReportListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReportListViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ReportListViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.count()
    }
}
