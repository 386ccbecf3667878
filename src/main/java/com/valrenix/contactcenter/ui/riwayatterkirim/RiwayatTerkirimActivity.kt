/*
 * Lists the logged-in user's sent reports for one category. The category id comes from the intent
 * extra and the user id from stored login data. Kotlin's toString turns a missing value into the
 * text "null". Together they form the request, and the view model returns LiveData for it. Each
 * emission is reversed, shown, and the progress bar is then hidden.
 */
package com.valrenix.contactcenter.ui.riwayatterkirim

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.valrenix.contactcenter.data.model.LaporanPeruserRequest
import com.valrenix.contactcenter.data.utils.HawkStorage
import com.valrenix.contactcenter.databinding.LayoutReportPeruserBinding
import com.valrenix.contactcenter.ui.riwayatterkirim.adapter.RiwayatTerkirimListAdapter
import com.valrenix.contactcenter.ui.savereport.SaveReportActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class RiwayatTerkirimActivity : Hilt_RiwayatTerkirimActivity() {
    val viewModel: RiwayatTerkirimViewModel by viewModels()
    lateinit var binding: LayoutReportPeruserBinding
    lateinit var adapterList: RiwayatTerkirimListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutReportPeruserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before observing, because the observer uses the late-initialised adapterList.
        setupList()

        val categoryId = intent.getStringExtra(SaveReportActivity.CATEGORY_KEY_ID).toString()
        val idUser = HawkStorage.getLoginData()?.iduser.toString()
        val body = LaporanPeruserRequest(
            categoryId, idUser
        )
        viewModel.getLaporanPerUser(
            body
        ).observe(this) {

            Log.i("TAG", "onCreate: laporan per user $it")
            // The response is reversed, so its last element appears at the top.
            adapterList.submitList(it.reversed())

            showProgress(false)
        }

    }

    private fun showProgress(show: Boolean) {
        binding.progressReport.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setupList() {
        adapterList = RiwayatTerkirimListAdapter()
        binding.rvReport.layoutManager = LinearLayoutManager(this@RiwayatTerkirimActivity)
        binding.rvReport.adapter = adapterList
    }
}
