/*
 * Drives the home screen: a carousel of video thumbnails and image banners, a three-column grid of
 * menu tiles ending in a duty-status tile, an embedded web page and a news image. onViewCreated
 * wires the views and observers once, and onResume reloads the menu categories and banner info
 * every time the screen returns. The menu observer rebuilds arrayListMenuCategory, appends the
 * duty tile and, for a logged-in user, fetches the duty status that swaps that tile's icon. The
 * isOnduty flag sets the wording of the confirmation dialog and the status sent when it is
 * confirmed; the resulting change comes back through observeSetOnOff, which re-reads the duty
 * status.
 */
package com.valrenix.contactcenter.ui.home

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.valrenix.contactcenter.R
import com.valrenix.contactcenter.data.model.MenuCategory
import com.valrenix.contactcenter.data.model.ResultResponse
import com.valrenix.contactcenter.data.utils.HawkStorage
import com.valrenix.contactcenter.databinding.FragmentHomeBinding
import com.valrenix.contactcenter.databinding.LayoutCarouselItemBinding
import com.valrenix.contactcenter.ui.adapter.MenuListAdapter
import com.valrenix.contactcenter.ui.main.MainActivity
import com.valrenix.contactcenter.ui.main.MainViewModel
import com.valrenix.contactcenter.ui.report.SpecificReportActivity
import com.valrenix.contactcenter.ui.savereport.SaveReportActivity
import com.valrenix.contactcenter.ui.youtubeplayer.YoutubeViewActivity
import dagger.hilt.android.AndroidEntryPoint
import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem
import org.imaginativeworld.whynotimagecarousel.utils.Utils

/**
 * Hilt injects this fragment through the Hilt_HomeFragment base, and the fragment itself is the
 * listener the menu adapter calls on tile clicks.
 */
@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment(), MenuListAdapter.OnClickMenuListener {

    companion object {
        /**
         * Header key under which a carousel item carries its video id; the click handler reads it
         * back, so image banners without this header do nothing when tapped.
         */
        const val YOUTUBE_KEY = "youtube.key"
    }

    private lateinit var binding: FragmentHomeBinding
    /**
     * viewModels() scopes both view models to this fragment.
     */
    private val viewModel: HomeViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()
    private lateinit var adapter: MenuListAdapter
    /**
     * Last duty status from the server: true makes confirmation send "off", false makes it send
     * "on".
     */
    var isOnduty = false

    private var isLoadingContentFinished = false
    /**
     * True only after the current web page reports progress 100; reset before each new URL so the
     * loading bar waits for that page.
     */
    private var isTwitterLoadingFinished = false

    /**
     * Backing list for the menu grid; after each menu emission its last element is the duty tile,
     * which later code addresses by last index.
     */
    val arrayListMenuCategory: ArrayList<MenuCategory> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Carousel listener and adapter are set before observers start, because the observers call
     * carouselView.setData and adapter.submitList.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCarousel()
        setupList()
        setupTwitterFeeds()
        observeLiveData()
    }

    /**
     * Reloading on every resume refreshes menus and banners after returning from report or video
     * screens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadMenuCategories()

        mainViewModel.loadVideoBannerInfo()
    }

    private fun setupCarousel() {
        binding.carouselView.registerLifecycle(lifecycle)
        initCarouselItem()
    }

    private fun setupList() {
        adapter = MenuListAdapter(requireContext(), this)
        binding.layoutMenu.listMenu.adapter = adapter
        // Three tiles per row.
        binding.layoutMenu.listMenu.layoutManager = GridLayoutManager(requireContext(), 3)
    }

    private fun setupTwitterFeeds() {
        // JavaScript and DOM storage let the embedded page run its scripts.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Log.i("TAG", "onPageFinished twitter: ${view?.progress}")
                // onPageFinished can fire before the page is complete; only progress 100 counts,
                // so at 80 the flag stays false and the bar stays visible.
                view?.progress?.let {
                    if (it == 100) {
                        isTwitterLoadingFinished = true
                        showLoading(false)
                    }
                }
            }


            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                // Returning false lets this WebView load every navigated URL itself instead of
                // handing it to another app.
                return false
            }
        }
        binding.webview.isVerticalScrollBarEnabled = true
        binding.webview.settings.builtInZoomControls = true
    }

    private fun showLoading(enable: Boolean) {
        binding.layoutMenu.loadingBar.visibility = if (enable) View.VISIBLE else View.GONE
    }

    private fun showToast(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun observeLiveData() {
        viewModel.observeErrorLiveData().observe(viewLifecycleOwner) { error ->
            Log.i("TAG", "error response: $error")
        }
        // The bar is hidden here only when the view model reports loading done and the web page
        // has finished; otherwise onPageFinished hides it later. This observer never shows the
        // bar.
        viewModel.isLoadingLiveData().observe(viewLifecycleOwner) { isShowLoading ->
            if (!isShowLoading && isTwitterLoadingFinished) showLoading(isShowLoading)
        }

        viewModel.observeMenuCategories().observe(viewLifecycleOwner) { data ->
            Log.i("TAG", "observeLiveData data menu category: $data")
            // Clearing first keeps repeated emissions, one per onResume, from duplicating tiles.
            arrayListMenuCategory.clear()
            isLoadingContentFinished = true
            data.forEach { item ->
                this.arrayListMenuCategory.add(item)
            }
            // Extra menu entry that toggles the duty status
            val menuSubcategory = MenuCategory().apply {
                iconDrawable = R.drawable.ic_menu
                isOnDutyIcon = true
            }
            this.arrayListMenuCategory.add(menuSubcategory)
            adapter.submitList(this.arrayListMenuCategory)

            // Without login data the tile keeps the neutral ic_menu icon.
            if (HawkStorage.getLoginData() != null) {
                loadGetDuty()
            }

        }

        mainViewModel.observeVideoBannerInfo().observe(viewLifecycleOwner){
            isLoadingContentFinished = true
            if(isTwitterLoadingFinished){
                showLoading(false)
            }
            // An empty errorMessage marks success; otherwise only a toast is shown.
            if (it.errorMessage.isEmpty()) {
                val listBanner = ArrayList<CarouselItem>()

                // Three thumbnails are built from video ids, each id also stored in the headers; a
                // null id puts an empty string in the header.
                listBanner.add(CarouselItem(
                    imageUrl = "https://img.youtube.com/vi/${it.you_1}/0.jpg",
                    headers = HashMap<String, String>().apply {
                        put(YOUTUBE_KEY, it.you_1 ?: "")
                    }
                ))

                listBanner.add(CarouselItem(
                    imageUrl = "https://img.youtube.com/vi/${it.you_2}/0.jpg",
                    headers = HashMap<String, String>().apply {
                        put(YOUTUBE_KEY, it.you_2 ?: "")
                    }
                ))

                listBanner.add(CarouselItem(
                    imageUrl = "https://img.youtube.com/vi/${it.you_3}/0.jpg",
                    headers = HashMap<String, String>().apply {
                        put(YOUTUBE_KEY, it.you_3 ?: "")
                    }
                ))

                // Image banners are added only when their link is non-empty, and they carry no
                // video key.
                if(!it.link_banner.isNullOrEmpty()) {
                    listBanner.add(CarouselItem(
                        imageUrl = it.link_banner!!
                    ))
                }
                if(!it.link_banner_2.isNullOrEmpty()) {
                    listBanner.add(CarouselItem(
                        imageUrl = it.link_banner_2!!
                    ))
                }

                binding.carouselView.setData(listBanner)

                // Reset before loading the new embed so the loading bar is not hidden on the
                // previous page's result.
                isTwitterLoadingFinished = false
                binding.webview.loadUrl(it.twitter_embed ?: "")

                Glide.with(this)
                    .load(it.banner_news)
                    .into(binding.ivNewsBanner)
            } else {
                showToast(it.errorMessage)
            }
        }

        // After a duty change is reported, the status is fetched again to refresh the tile icon.
        mainViewModel.observeSetOnOff().observe(viewLifecycleOwner){
            loadGetDuty()
        }

    }

    private fun loadGetDuty() {
        // On success sets isOnduty and swaps the last tile's icon; on error shows the message, and
        // a 401 sends the user to MainActivity's login page.
        mainViewModel.observeGetDuty().observe(viewLifecycleOwner) {
            when (it.status) {
                ResultResponse.Status.SUCCESS -> {
                    // Only the exact string "on" counts as on duty; null or any other value means
                    // off.
                    isOnduty = it.data?.latestStatus == "on"
                    arrayListMenuCategory.last().run {
                        isOnDutyIcon = true
                        iconDrawable = if (isOnduty) {
                            R.drawable.ondutylogo
                        } else {
                            R.drawable.offdutylogo
                        }
                    }
                    // Only the duty tile is redrawn.
                    adapter.notifyItemChanged(arrayListMenuCategory.lastIndex)
                    Log.i("TAG", "observeLiveData: getduty response ${it.data?.latestStatus}")
                }
                ResultResponse.Status.ERROR -> {
                    Toast.makeText(requireContext(), it.getErrorMessage(), Toast.LENGTH_SHORT).show()
                    if (it.errorCode == 401) {
                        (activity as MainActivity).showLoginPage()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Puts the duty tile back to the neutral icon and redraws only that item.
     */
    fun setDefaultOnOffMenu() {
        arrayListMenuCategory.last().run {
            isOnDutyIcon = true
            iconDrawable = R.drawable.ic_menu
        }
        adapter.notifyItemChanged(arrayListMenuCategory.lastIndex)
    }

    private fun initCarouselItem() {
        binding.carouselView.setCarouselListener(object : CarouselListener {
            override fun onCreateViewHolder(
                layoutInflater: LayoutInflater,
                parent: ViewGroup
            ): ViewBinding {
                val itemBinding = LayoutCarouselItemBinding.inflate(
                    layoutInflater, parent, false
                )
                return itemBinding
            }

            override fun onBindViewHolder(
                binding: ViewBinding,
                item: CarouselItem,
                position: Int
            ) {
                super.onBindViewHolder(binding, item, position)
                // The cast holds because onCreateViewHolder above returns a
                // LayoutCarouselItemBinding.
                val currentBinding = (binding as LayoutCarouselItemBinding)
                currentBinding.root.setOnClickListener {
                    // Only items with a YOUTUBE_KEY header open the player, passing that id as the
                    // video key.
                    item.headers?.get(YOUTUBE_KEY)?.let { loadYoutubeVideo(it) }
                }
                currentBinding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                Utils.setImage(currentBinding.imageView, item)
            }
        })
    }

    private fun loadYoutubeVideo(keyVideo: String) {
        val youtubeIntent = Intent(requireContext(), YoutubeViewActivity::class.java)
        youtubeIntent.putExtra(YoutubeViewActivity.YOUTUBE_VIDEO_KEY, keyVideo)
        startActivity(youtubeIntent)
    }

    private var shouldStartRequest = false

    /**
     * Routes by tile: the duty tile opens the confirmation only when logged in; idsubkategori 3
     * opens SpecificReportActivity, 4 or 5 opens SaveReportActivity with an empty report number,
     * and 7 does nothing.
     */
    override fun onClickMenu(menuCategory: MenuCategory) {
        shouldStartRequest = true
        if (menuCategory.isOnDutyIcon) {
            if (HawkStorage.getLoginData() != null) showSwitchDutyConfirmation()
        } else if (menuCategory.idsubkategori < 4) {
            showReportActivity(menuCategory)
        } else {
            if (menuCategory.idsubkategori in 4..5) {
                goToSaveReport(menuCategory, "")
            }
        }
    }

    private fun showReportActivity(subCategory: MenuCategory) {
        val reportIntent = Intent(requireContext(), SpecificReportActivity::class.java)
        reportIntent.putExtra(SpecificReportActivity.MENU_CATEGORY_KEY, subCategory)
        startActivity(reportIntent)
    }

    /**
     * noLaporan is forwarded under LAPORAN_NUMBER; onClickMenu always passes an empty string.
     */
    private fun goToSaveReport(subCategory: MenuCategory, noLaporan: String) {
        Log.i("TAG", "goToSaveReport: ${Gson().toJson(subCategory)}")
        val reportIntent = Intent(requireContext(), SaveReportActivity::class.java)
        reportIntent.putExtra(SaveReportActivity.CATEGORY_KEY, subCategory)
        reportIntent.putExtra(SaveReportActivity.LAPORAN_NUMBER, noLaporan)

        startActivity(reportIntent)
    }

    /**
     * The message names the current and the new status; confirming requests the opposite of
     * isOnduty, and the reply reaches observeSetOnOff.
     */
    private fun showSwitchDutyConfirmation() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Ubah Status Duty")
        builder.setMessage("Anda akan mengubah status dari ${if (isOnduty) "\"On Duty\" menjadi \"Off Duty\"" else "\"Off Duty\" menjadi \"On Duty\""}")

        builder.setPositiveButton("Ubah") { dialog, _ ->
            val mainActivity = activity as MainActivity
            // Needs the host activity to be MainActivity, which supplies the latitude and
            // longitude sent with the request.
            mainViewModel.setOnDuty(mainActivity.latitude, mainActivity.getlongitude(), if (isOnduty) "off" else "on")
            dialog.dismiss()
        }

        builder.setNegativeButton("Tidak") { dialog, _ ->
            dialog.dismiss()
        }

        val alertDialog = builder.create()
        alertDialog.show()
    }
}
