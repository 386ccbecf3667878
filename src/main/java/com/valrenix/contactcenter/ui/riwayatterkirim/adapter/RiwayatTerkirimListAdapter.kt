/*
 * Shows the list of sent reports in a RecyclerView. The list is handed over through ListAdapter's
 * submitList, and DIFFUTIL decides which rows changed. onCreateViewHolder inflates one row binding
 * per holder, and onBindViewHolder looks up the item at the position and passes it to the holder's
 * bind, which writes the report's fields into that row's views as labelled text.
 */
package com.valrenix.contactcenter.ui.riwayatterkirim.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valrenix.contactcenter.data.model.LaporanPerUserResponse.LaporanTerkirim
import com.valrenix.contactcenter.data.utils.Utils
import com.valrenix.contactcenter.databinding.ItemRiwayatTerkirimBinding

class RiwayatTerkirimListAdapter :
    ListAdapter<LaporanTerkirim, RiwayatTerkirimListAdapter.RiwayatTerkirimViewHolder>(DIFFUTIL) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RiwayatTerkirimViewHolder {
        val binding = ItemRiwayatTerkirimBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return RiwayatTerkirimViewHolder(binding)
    }

    /**
     * getItem reads from the list most recently applied by ListAdapter, so the position must come
     * from RecyclerView rather than from an older list.
     */
    override fun onBindViewHolder(holder: RiwayatTerkirimViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    /**
     * Inner, so each holder keeps a reference to its adapter; the binding is kept so bind can
     * reach the row's views without looking them up again.
     */
    inner class RiwayatTerkirimViewHolder(
        var binding: ItemRiwayatTerkirimBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            laporanTerkirim: LaporanTerkirim
        ) {
            binding.apply {
                laporanTerkirim.let { laporan ->
                    dateReport.text = Utils.getNewDateFormat(laporan.tglLaporan,
                        Utils.DATE_SOURCE_FORMAT, Utils.DATE_LIST_FORMAT_DATE_ONLY)
                    noLaporan.text = "No Laporan : ${laporan.noLaporan}"
                    textLaporan.text = laporan.laporanText
                    textSubcategory.text = "Sub Kategori : ${laporan.subCategory}"
                    // The coordinates are shown as they come, with no rounding, for example
                    // "Lokasi ( lat, lon )".
                    locationLaporan.text = "Lokasi ( ${laporan.latPelapor}, ${laporan.lonPelapor} )"
                    textRegion.text = "Regional : ${laporan.regName}"
                    textDepartment.text = "Departemen : ${laporan.departementName}"
                }
            }
        }
    }


    /**
     * Rows are matched by id, so an edited report keeps its row. Its content is compared with
     * equals, so the row is redrawn only when equals reports a difference.
     */
    object DIFFUTIL : DiffUtil.ItemCallback<LaporanTerkirim>() {
        override fun areItemsTheSame(
            oldItem: LaporanTerkirim,
            newItem: LaporanTerkirim
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: LaporanTerkirim,
            newItem: LaporanTerkirim
        ): Boolean {
            return oldItem == newItem
        }
    }

}
