/*
 * Shows DataPimpinan records in a RecyclerView, one card per record with unit, sub department,
 * commander and deputy contacts, address, coordinates and two photos. ListAdapter diffs each
 * submitted list with DIFFUTIL. onCreateViewHolder inflates the item binding, and onBindViewHolder
 * hands the item at each position to the holder's bind. bind sends every text value through
 * safeString and both bitmaps through loadImage, and both of these use the activity held in
 * context.
 */
package com.valrenix.contactcenter.ui.datapimpinan

import android.graphics.Bitmap
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valrenix.contactcenter.R
import com.valrenix.contactcenter.data.model.DataPimpinan
import com.valrenix.contactcenter.data.utils.Utils
import com.valrenix.contactcenter.databinding.ItemDataPimpinanBinding
import com.valrenix.contactcenter.ui.report.ReportViewModel

class DataPimpinanAdapter(
    var context: AppCompatActivity,
    var viewModel: ReportViewModel
) : ListAdapter<DataPimpinan, DataPimpinanAdapter.DataPimpinanViewHolder>(DIFFUTIL) {


    inner class DataPimpinanViewHolder(
        var binding: ItemDataPimpinanBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(
            dataPimpinan: DataPimpinan
        ) = with(
            binding
        ) {
            // Html.fromHtml renders the bold label, and the value is appended into the same HTML
            // string before rendering.
            tvKesatuan.text = Html.fromHtml(
                "<b>Kesatuan: </b>" + safeString(dataPimpinan.departementName.toString()), Html.FROM_HTML_MODE_LEGACY
            )
            tvSubDep.text = Html.fromHtml(
                "<b>Sub Department: </b>" + safeString(dataPimpinan.subDepartement.toString()), Html.FROM_HTML_MODE_LEGACY
            )
            // toString() turns a null field into the text "null", which safeString then shows as
            // "-".
            tvNamaKomandan.text = safeString(dataPimpinan.komandanNama.toString())
            tvNotelpKomandan.text = safeString(dataPimpinan.komandanTelp.toString())
            tvEmailKomandan.text = safeString(dataPimpinan.komandanEmail.toString())

            tvNamaWadan.text = safeString(dataPimpinan.wakilNama.toString())
            tvNotelpWadan.text = safeString(dataPimpinan.wakilTelp.toString())
            tvEmailWadan.text = safeString(dataPimpinan.wakilEmail.toString())

            tvAlamatLengkap.text = safeString(dataPimpinan.alamat.toString())
            // Each coordinate is cleaned separately, so lat 1.5 with a null lon shows as "1.5/-".
            tvLatlon.text = "${safeString(dataPimpinan.lat.toString())}/${
                safeString(
                    dataPimpinan.lon.toString()
                )
            }"

            // A tap does nothing while linkTitikLokasi is null; otherwise the link is opened
            // through Utils with the activity.
            hiperlinkLokasi.setOnClickListener {
                dataPimpinan.linkTitikLokasi?.let { link ->
                    Utils.openWebPage(
                        this@DataPimpinanAdapter.context,
                        link
                    )
                }
            }
            // When a bitmap is null, Glide shows the placeholder instead.
            loadImage(
                dataPimpinan.bitmapPimpinan,
                imgKomandan
            )
            loadImage(
                dataPimpinan.bitmapWakil,
                imgWadan
            )

        }
    }

    /**
     * Replaces every occurrence of "null" with "-" and maps an empty result to "-", so the text
     * "null" gives "-" and "" also gives "-".
     */
    fun safeString(value: String) = value.replace("null", "-").let { if (it.isEmpty()) "-" else it }


    fun loadImage(
        bitmap: Bitmap?,
        imageView: ImageView
    ) {
        // Glide is bound to the activity's lifecycle, and into() on a recycled ImageView cancels
        // that view's earlier request.
        Glide.with(this.context)
            .load(bitmap)
            .placeholder(R.drawable.img_profile_placeholder)
            .into(imageView)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataPimpinanViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = ItemDataPimpinanBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return DataPimpinanViewHolder(
            binding = binding
        )
    }

    override fun onBindViewHolder(
        holder: DataPimpinanViewHolder,
        position: Int
    ) {
        val dataPimpinan = getItem(
            position
        )
        holder.bind(
            dataPimpinan = dataPimpinan
        )
    }

    companion object {
        /**
         * Rows are matched by id, so an edited record keeps its row. Contents are compared with
         * equals, and any difference rebinds that row.
         */
        val DIFFUTIL = object : DiffUtil.ItemCallback<DataPimpinan>() {
            override fun areItemsTheSame(
                oldItem: DataPimpinan,
                newItem: DataPimpinan
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: DataPimpinan,
                newItem: DataPimpinan
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

}
