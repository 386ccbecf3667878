/*
 * Shows a list of reports and opens a detail screen for the one tapped, choosing the data source
 * from the MenuCategory in the fragment arguments. Subcategory 1 and 2 load Siskamtibmas and Siap
 * Gerak reports for the logged-in region. With no arguments, giat reports of subcategories 4 and 5
 * are merged. Each source is mapped into LaporanPublished rows for ReportListAdapter. The raw
 * records are kept, in the ViewModel or in reportGiatResponses, so onClickReport can find the full
 * record by id. A missing login, or a 401 on the giat path, sends the host activity to its login
 * page.
 */
package com.valrenix.contactcenter.ui.report

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrenix.contactcenter.data.model.LaporanPublished
import com.valrenix.contactcenter.data.model.MenuCategory
import com.valrenix.contactcenter.data.model.ReportGiatResponse
import com.valrenix.contactcenter.data.model.SiapGerakReport
import com.valrenix.contactcenter.data.model.SiskamtibmasReport
import com.valrenix.contactcenter.data.utils.HawkStorage
import com.valrenix.contactcenter.databinding.FragmentReportBinding
import com.valrenix.contactcenter.ui.main.MainActivity
import com.valrenix.contactcenter.ui.report.adapter.ReportListAdapter
import com.valrenix.contactcenter.ui.report.listener.OnClickItemReportListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ReportFragment : Hilt_ReportFragment(), OnClickItemReportListener {

    lateinit var binding: FragmentReportBinding

    private val viewModel: ReportViewModel by viewModels()

    /**
     * Shared by the subcategory 4 and 5 loads, which merge into it by id; onClickReport also reads
     * it to open giat details.
     */
    private var reportGiatResponses = ArrayList<ReportGiatResponse>()

    private lateinit var adapter: ReportListAdapter
    private var menuCategory: MenuCategory? = null
    /**
     * Read when the fragment is constructed; loadData reads it again so a login made after
     * construction is seen.
     */
    var loginData = HawkStorage.getLoginData()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before loadData, because the load observers call adapter.updateList on the
        // lateinit adapter.
        setupListView()
        setupObserver()
        Log.i("TAG", "onAttach: arguments $arguments")
        loadData()

    }

    private fun setupListView() {
        adapter = ReportListAdapter(requireContext())
        adapter.setOnClickItemReportListener(this)
        binding.rvReport.adapter = adapter
        binding.rvReport.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun loadData() {
        loginData = HawkStorage.getLoginData()
        if (loginData != null) {
            if (arguments != null) {
                menuCategory = arguments?.getParcelable(MENUCATEGORY_KEY)
                val categoryId = menuCategory?.idsubkategori

                if (categoryId == 1) {
                    loadSiskamtibmas()
                } else if (categoryId == 2) {
                    loadSiapGerakReport()
                }
            } else {
                // The list lives in the ViewModel and outlasts the view, so it is emptied before
                // the two loads below fill it again.
                viewModel.laporanPublishedList.clear()
                // Both loads write into the same lists, so whichever answers second is merged into
                // the rows the first one already showed.
                loadReportList("4")
                loadReportList("5")
                viewModel.getErrorResponseLiveData().observe(viewLifecycleOwner) {
                    if (it.responseCode == 401) {
                        showLoginScreen()
                    }
                }
            }
        } else {
            showLoginScreen()
        }
    }

    private fun loadReportList(laporanSubkategoriId: String) {
        showLoading(true)
        viewModel.getReportList(laporanSubkategoriId).observe(viewLifecycleOwner) { reportList ->
            showLoading(false)
            for (data in reportList) {
                // Skips ids already present, so repeated emissions or overlap between
                // subcategories add no duplicate rows.
                if (reportGiatResponses.find { it.id == data.id } == null) {
                    reportGiatResponses.add(data)
                }
            }

            // An empty result leaves the adapter and the visibility of both views as they were;
            // inside this branch the empty layout is always hidden.
            if (reportGiatResponses.isNotEmpty()) {
                binding.emptyReportLayout.root.isVisible = reportGiatResponses.isEmpty()
                binding.rvReport.isVisible = reportGiatResponses.isNotEmpty()

                for (data in reportGiatResponses) {
                    // Positional arguments; zeros and empty strings fill fields the giat data
                    // lacks, and laporanSubcategoryId is copied so onClickReport can route the row
                    // to cases 4 or 5.
                    val laporanPublished = LaporanPublished(
                        0,
                        "",
                        data.tglLaporan,
                        data.id,
                        "",
                        data.laporanSubcategoryId,
                        "",
                        "",
                        data.laporanText,
                        data.latPelapor,
                        data.lonPelapor,
                        data.alamat
                    )

                    if (viewModel.laporanPublishedList.find { it.id == laporanPublished.id } == null) {
                        viewModel.laporanPublishedList.add(laporanPublished)
                    }
                }

                // Newest ids first, for example ids 3, 9, 5 are shown as 9, 5, 3.
                adapter.updateList(viewModel.laporanPublishedList.sortedByDescending { it.id })
            }
        }
    }

    private fun loadSiskamtibmas() {
        // With no regionId the method returns before setting the title or showing the loader.
        val regionId = loginData?.regionId ?: return
        binding.titleReport.text = "Laporan\nSiskamtibmas"
        showLoading(true)
        viewModel.getSiskamtibmasReadAll(regionId).observe(viewLifecycleOwner) {
            showLoading(false)
            // An empty result keeps whatever list and visibility were shown before.
            if (it.isEmpty()) return@observe
            binding.emptyReportLayout.root.isVisible = it.isEmpty()
            binding.rvReport.isVisible = it.isNotEmpty()

            val laporanPublished = ArrayList<LaporanPublished>()
            // Stored in the ViewModel so onClickReport can look up the full SiskamtibmasReport for
            // a tapped row.
            viewModel.siskamtibmasReportList = it
            viewModel.siskamtibmasReportList.forEach { report ->
                val status = report.status ?: ""
                // The subcategory is fixed at 1 so taps route to the Siskamtibmas detail; a null
                // status becomes an empty string.
                laporanPublished.add(
                    LaporanPublished(
                        0,
                        "",
                        report.tglLaporan,
                        report.id,
                        "",
                        1,
                        status,
                        "",
                        "",
                        "",
                        ""
                    )
                )
            }

            adapter.updateList(laporanPublished)
        }
    }

    private fun loadSiapGerakReport() {
        binding.titleReport.text = "Laporan\nSiap Gerak"
        showLoading(true)
        if (HawkStorage.getLoginData() != null) {
            // Falls back to region 1 when the stored login has no regionId.
            viewModel.getSiapGerakReportAll(HawkStorage.getLoginData()?.regionId ?: 1).observe(viewLifecycleOwner) {
                showLoading(false)
                if (it.isNotEmpty()) {
                    viewModel.siapGerakReportList = it
                    binding.emptyReportLayout.root.isVisible = it.isEmpty()
                    binding.rvReport.isVisible = it.isNotEmpty()

                    val laporanPublished = ArrayList<LaporanPublished>()
                    it.forEach { report ->
                        laporanPublished.add(
                            LaporanPublished(
                                0, "", report.tanggal, report.id, report.id.toString(), 2,
                                report.status, "", "", "", "", report.alamat
                            )
                        )
                    }

                    adapter.updateList(laporanPublished)
                }
            }
        } else {
            showLoginScreen()
        }
    }

    private fun setupObserver() {
        // Both this observer and showLoading set the same progress bar, so the last write wins.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            binding.progressReport.isVisible = it
        }
    }

    private fun showLoading(shouldShowLoading: Boolean) {
        binding.progressReport.isVisible = shouldShowLoading
    }

    private fun showLoginScreen() {
        showLoading(false)
        // Any host that is not SpecificReportActivity is cast to MainActivity; the cast throws for
        // any other host, or if the fragment is detached.
        when (val activity = activity) {
            is SpecificReportActivity -> activity.showLoginPage()
            else -> (activity as MainActivity).showLoginPage()
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onClickReport(report: LaporanPublished) {
        // Unknown subcategories do nothing; in each case the tap is ignored if the id is not in
        // the stored records.
        when (report.laporanSubkategoriId) {
            1 -> {
                val siskamtibmasReport =
                    viewModel.siskamtibmasReportList.find { it.id == report.id } ?: return
                startSiskamtibmasDetailReport(siskamtibmasReport)
            }
            2 -> {
                val siapGerakReport = viewModel.siapGerakReportList.find { it.id == report.id } ?: return
                startSiapGerakReport(siapGerakReport)
            }

            4, 5 -> {
                val reportGiat = reportGiatResponses.find { it.id == report.id}?: return
                startGiatDetail(reportGiat)
            }
        }
    }

    private fun startSiskamtibmasDetailReport(siskamtibmasReport: SiskamtibmasReport) {
        val intent = Intent(requireContext(), SiskamtibmasReportActivity::class.java)
        intent.putExtra(SiskamtibmasReportActivity.SISKAMTIBMAS_REPORT_KEY, siskamtibmasReport)
        startActivity(intent)
    }

    private fun startSiapGerakReport(siapGerakReport: SiapGerakReport) {
        val intent = Intent(requireContext(), SiapGerakReportActivity::class.java)
        intent.putExtra(SiapGerakReportActivity.SIAP_GERAK_REPORT_KEY, siapGerakReport)
        startActivity(intent)
    }

    private fun startGiatDetail(giatResponse: ReportGiatResponse) {
        val intent = Intent(requireContext(), DetailGiatReportActivity::class.java)
        intent.putExtra(DetailGiatReportActivity.GIAT_DATA, giatResponse)
        startActivity(intent)
    }

    companion object {
        const val MENUCATEGORY_KEY = "menucategory_key"

        @JvmStatic
        fun getInstance(menuCategory: MenuCategory?): ReportFragment {
            val fragment = ReportFragment()
            val bundle = Bundle()
            bundle.putParcelable(MENUCATEGORY_KEY, menuCategory)
            fragment.arguments = bundle

            return fragment
        }
    }
}
