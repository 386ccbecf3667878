/*
 * Shows a news screen made of a banner image and an embedded web page, both taken from the video
 * banner info held by MainViewModel. Each time the fragment resumes it asks the view model to load
 * that info again. The observer registered in onViewCreated handles each response: it loads the
 * banner URL with Glide and the news_embed URL into the WebView, or shows the error message as a
 * toast.
 */
package com.valrenix.contactcenter.ui.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.valrenix.contactcenter.databinding.FragmentNewsBinding
import com.valrenix.contactcenter.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class NewsFragment : Hilt_NewsFragment() {
    /**
     * Set in onCreateView; the observer and WebView callbacks below rely on it already being
     * assigned.
     */
    private lateinit var binding: FragmentNewsBinding
    private val mainViewModel: MainViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObserver()
    }

    override fun onResume() {
        super.onResume()
        // Results come back through the observer from setupObserver, so this must not run before
        // onViewCreated has registered it.
        mainViewModel.loadVideoBannerInfo()
    }

    private fun setupNewsFeeds(url:String) {
        binding.newsProgressBar.visibility = View.VISIBLE
        binding.newsWebview.settings.javaScriptEnabled = true
        binding.newsWebview.settings.domStorageEnabled = true
        binding.newsWebview.settings.builtInZoomControls = true
        binding.newsWebview.settings.displayZoomControls = false
        // Hides the spinner once a page finishes loading; returning false keeps every link
        // navigation inside this WebView.
        binding.newsWebview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.newsProgressBar.visibility = View.GONE
            }
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return false
            }
        }
        binding.newsWebview.loadUrl(url)
        binding.newsWebview.isVerticalScrollBarEnabled = true
        binding.newsWebview.settings.builtInZoomControls = true
    }

    private fun setupObserver() {
        // Tied to viewLifecycleOwner so callbacks stop once the view is destroyed.
        mainViewModel.observeVideoBannerInfo().observe(viewLifecycleOwner, { videoBannerInfoResponse ->
            if (videoBannerInfoResponse.errorMessage.isEmpty()) {
                loadNewsBanner(videoBannerInfoResponse.banner_news)
                setupNewsFeeds(videoBannerInfoResponse.news_embed)
            } else {
                Toast.makeText(requireContext(), videoBannerInfoResponse.errorMessage, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun loadNewsBanner(url: String) {
        Glide.with(this)
            .load(url)
            .into(binding.ivNewsBanner)
    }
}
