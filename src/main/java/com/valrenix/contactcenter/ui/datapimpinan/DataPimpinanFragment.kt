/*
 * Shows the leader contact records for the logged-in user's region. onViewCreated wires the
 * RecyclerView adapter, observes the view model's list LiveData, then requests the records. The
 * request's result is stored on the shared ReportViewModel, the empty state is toggled, and
 * loadAllPhoto is called. Each emission of the list LiveData rebuilds a LinearLayout with one
 * inflated item view per record and starts that record's photo downloads.
 */
package com.valrenix.contactcenter.ui.datapimpinan

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrenix.contactcenter.data.model.DataPimpinan
import com.valrenix.contactcenter.data.utils.HawkStorage
import com.valrenix.contactcenter.data.utils.Utils
import com.valrenix.contactcenter.databinding.FragmentDataPimpinanBinding
import com.valrenix.contactcenter.databinding.ItemDataPimpinanBinding
import com.valrenix.contactcenter.ui.report.ReportViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class DataPimpinanFragment : Hilt_DataPimpinanFragment() {

    /**
     * Scoped to this fragment; the same instance is handed to the adapter, so both read and write
     * the same state.
     */
    private val viewModel by viewModels<ReportViewModel>()

    private lateinit var adapter: DataPimpinanAdapter
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDataPimpinanBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDataPimpinanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three steps use binding, so they must run after onCreateView has assigned it.
        setupList()
        subscribeLiveData()
        loadDataPimpinan()
    }


    private fun subscribeLiveData() {
        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed and
        // never touches a stale binding.
        viewModel.listDataPimpinanLiveData.observe(viewLifecycleOwner) { data ->
            setDataPimpinan(data)
        }
    }

    private fun setupList() {
        adapter = DataPimpinanAdapter(requireActivity() as AppCompatActivity, viewModel)
        binding.rvReport.adapter = adapter
        binding.rvReport.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun loadDataPimpinan() {
        showLoading(true)
        val user = HawkStorage.getLoginData()
        // Falls back to region 1 when there is no stored login data or its regionId is null.
        viewModel.getDataPimpinanAll(
            regionId = user?.regionId ?: 1
        ).observe(viewLifecycleOwner) { data ->
            showLoading(false)
            // The progress bar is hidden on every result, and the empty layout is shown only for
            // an empty list.
            binding.emptyReportLayout.root.isVisible = data.isEmpty()
            // The list is stored on the view model before loadAllPhoto is called.
            viewModel.listDataPimpinan = data
            viewModel.loadAllPhoto()
        }
    }

    private fun showLoading(status: Boolean) {
        binding.progressReport.isVisible = status
    }

    @SuppressLint("SetTextI18n")
    private fun setDataPimpinan(listDataPimpinan: List<DataPimpinan>) {
        // Clears the previous rows so each emission replaces the list instead of appending to it.
        binding.layoutDataPimpinan.removeAllViews()
        for (data in listDataPimpinan) {
            // Inflated without a parent; the row gets its layout params when added to
            // layoutDataPimpinan.
            val pimpinan = ItemDataPimpinanBinding.inflate(layoutInflater)
            pimpinan.tvKesatuan.text = Html.fromHtml(
                "<b>Kesatuan: </b>${data.departementName.toString().safeString()}",
                Html.FROM_HTML_MODE_LEGACY
            )
            pimpinan.tvSubDep.text = Html.fromHtml(
                "<b>Sub Department: </b>${data.subDepartement.toString().safeString()}",
                Html.FROM_HTML_MODE_LEGACY
            )
            pimpinan.tvNamaKomandan.text = data.komandanNama.toString().safeString()
            pimpinan.tvNotelpKomandan.text = data.komandanTelp.toString().safeString()
            pimpinan.tvEmailKomandan.text = data.komandanEmail.toString().safeString()
            pimpinan.tvNamaWadan.text = data.wakilNama.toString().safeString()
            pimpinan.tvNotelpWadan.text = data.wakilTelp.toString().safeString()
            pimpinan.tvEmailWadan.text = data.wakilEmail.toString().safeString()
            pimpinan.tvAlamatLengkap.text = data.alamat.toString().safeString()
            // Each part is converted separately, so lat null and lon 106.8 give "-/106.8".
            pimpinan.tvLatlon.text = "${data.lat.toString().safeString()}/${data.lon.toString().safeString()}"
            pimpinan.hiperlinkLokasi.setOnClickListener {
                // The click does nothing when the record has no location link.
                data.linkTitikLokasi?.let {
                    Utils.openWebPage(requireActivity(), it)
                }
            }

            // A download is started only when the record names a photo; otherwise the image view
            // keeps its layout default.
            data.komandanFoto?.let {
                viewModel.downloadKomandanFile(
                    imageName = it,
                    imageViewProfile = pimpinan.imgKomandan
                )
            }

            data.wakilFoto?.let {
                viewModel.downloadWakilKomandanFile(
                    imageName = it,
                    imageViewProfile = pimpinan.imgWadan
                )
            }

            // Rows are added in list order, so the display order matches the order of the received
            // list.
            binding.layoutDataPimpinan.addView(pimpinan.root)
        }
    }

    // Shows "-" in place of "null" text and for empty values
    private fun String.safeString() = replace("null", "-").ifEmpty { "-" }
}
