/*
 * Tests MainActivity's home screen: the menu grid, the video carousel, the banner and web feed,
 * the news tab, the duty cell and what a logged-out or expired session does. Each test launches
 * the activity against AppTest's stub server and uses waitUntil for data that loads
 * asynchronously. It then drives views by clicks and reads the results from Robolectric shadows:
 * started intents, Glide's target tag and the resource each drawable was created from. The cell
 * helper builds and binds holders for positions the RecyclerView has not laid out. The duty tests
 * grant location and simulate a GPS fix first, because the duty switch sends the current position.
 */
package com.valrenix.contactcenter.ui.home

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.R as GlideR
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valrenix.contactcenter.AppTest
import com.valrenix.contactcenter.R
import com.valrenix.contactcenter.data.model.LoginResponse
import com.valrenix.contactcenter.data.model.MenuCategory
import com.valrenix.contactcenter.data.utils.HawkStorage
import com.valrenix.contactcenter.ui.login.LoginActivity
import com.valrenix.contactcenter.ui.main.MainActivity
import com.valrenix.contactcenter.ui.news.NewsFragment
import com.valrenix.contactcenter.ui.report.SpecificReportActivity
import com.valrenix.contactcenter.ui.savereport.SaveReportActivity
import com.valrenix.contactcenter.ui.youtubeplayer.YoutubeViewActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.imaginativeworld.whynotimagecarousel.ImageCarousel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stubserver.StubApiServer

class HomeTest : AppTest() {

    /**
     * setup() runs create, start and resume and makes the window visible, so the home fragment's
     * views exist when the caller gets the controller.
     */
    private fun launchMain() = Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * The cast throws ClassCastException if another tab's fragment is visible, so this is only for
     * tests that stay on the home tab.
     */
    private fun MainActivity.home() = getCurrentVisibleFragment() as HomeFragment

    private fun MainActivity.grid() = home().requireView().findViewById<RecyclerView>(R.id.list_menu)

    /** The cell at [position]: the laid-out one, or (off screen in the carousel) one the adapter binds. */
    private fun RecyclerView.cell(position: Int): RecyclerView.ViewHolder =
        findViewHolderForAdapterPosition(position)
            ?: adapter!!.createViewHolder(this, 0).also { adapter!!.bindViewHolder(it, position) }

    /** The model Glide was asked to load into [view]. */
    private fun glideModel(view: ImageView) = view.getTag(GlideR.id.glide_custom_view_target_tag)?.toString()

    @Test
    fun homeShowsMenuCarouselBannerAndFeed() {
        val main = launchMain().get()
        val view = main.home().requireView()
        val grid = main.grid()
        val carousel = view.findViewById<ImageCarousel>(R.id.carousel_view).recyclerView
        val web = view.findViewById<WebView>(R.id.webview)
        // The grid, the carousel and the web page come from separate requests, so one condition
        // waits for all three. There are 6 grid items, the seeded categories plus the duty cell,
        // and 5 carousel slides.
        waitUntil { grid.adapter?.itemCount == 6 && carousel.adapter?.itemCount == 5 && shadowOf(web).lastLoadedUrl != null }
        assertEquals(server.baseUrl() + "page/twitter", shadowOf(web).lastLoadedUrl)
        assertTrue(glideModel(view.findViewById(R.id.iv_news_banner))!!.contains(server.baseUrl() + "media/banner.png"))
        // Without a session the last cell keeps the generic ic_menu icon rather than an on-duty or
        // off-duty logo.
        assertEquals(R.drawable.ic_menu, dutyIcon(grid))

        // Positions 0–2 open SpecificReportActivity under "menu_category_key" and positions 3–4
        // open SaveReportActivity under "category_key". Position p carries idsubkategori p + 1, so
        // position 3 sends SaveReportActivity category 4.
        for (position in 0..4) {
            grid.cell(position).itemView.performClick()
            // nextStartedActivity removes the intent it returns, so each turn of the loop sees
            // only the activity its own click started.
            val started = shadowOf(main).nextStartedActivity
            val (activity, key) = if (position < 3) SpecificReportActivity::class.java to "menu_category_key"
                else SaveReportActivity::class.java to "category_key"
            assertEquals(activity.name, started.component?.className)
            assertEquals(position + 1, started.getParcelableExtra<MenuCategory>(key)?.idsubkategori)
        }

        // Slides 0..2 may be off screen in the carousel, and cell() binds them anyway. Each click
        // must start YoutubeViewActivity with the slide's video id under "key.youtube".
        val videos = (0..2).map {
            carousel.cell(it).itemView.performClick()
            shadowOf(main).nextStartedActivity.also {
                assertEquals(YoutubeViewActivity::class.java.name, it.component?.className)
            }.getStringExtra("key.youtube")
        }
        assertEquals(listOf("ccVideo0001", "ccVideo0002", "ccVideo0003"), videos)
    }

    @Test
    fun videoPlayerPlaysTheTappedVideoAndCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), YoutubeViewActivity::class.java)
            .putExtra("key.youtube", "ccVideo0002")
        val player = Robolectric.buildActivity(YoutubeViewActivity::class.java, intent).setup().get()
        assertEquals("ccVideo0002", player.binding.youtubePlayer.videoId)
        player.binding.btnClose.performClick()
        assertTrue(player.isFinishing)
    }

    @Test
    fun newsTabLoadsBannerAndPage() {
        val main = launchMain().get()
        // Setting selectedItemId fires the navigation listener as a tap would. The fragment swap
        // happens later, hence the wait before the cast.
        main.binding.bottomMenuLayout.selectedItemId = R.id.nav_news
        waitUntil { main.getCurrentVisibleFragment() is NewsFragment }
        val view = (main.getCurrentVisibleFragment() as NewsFragment).requireView()
        val web = view.findViewById<WebView>(R.id.news_webview)
        val progress = view.findViewById<ProgressBar>(R.id.news_progress_bar)
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        assertEquals(server.baseUrl() + "page/news", shadowOf(web).lastLoadedUrl)
        assertTrue(glideModel(view.findViewById(R.id.iv_news_banner))!!.contains(server.baseUrl() + "media/banner.png"))
        // The progress bar stays visible until the WebViewClient's onPageFinished runs.
        // Robolectric loads no page, so the test calls that callback itself.
        assertTrue(progress.isShown)
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        assertTrue(!progress.isShown)
    }

    /**
     * Gives the drawable resource id shown in a cell's icon, or null if no drawable is set. The
     * default position 5 is the last of six cells.
     */
    private fun dutyIcon(grid: RecyclerView, position: Int = 5) =
        grid.cell(position).itemView.findViewById<ImageView>(R.id.icon_menu).drawable?.let { shadowOf(it).createdFromResId }

    @Test
    fun dutyCellSwitchesDutyAtTheLastPosition() {
        // The returned user supplies iduser for stub-server lookups and the token for the direct
        // request at the end.
        val user = logIn()
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = launchMain().get()
        val gps = shadowOf(main.getSystemService(LocationManager::class.java))
        // Fixes are only delivered to registered listeners, so the test waits for the activity's
        // GPS request before simulating one.
        waitUntil { gps.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.2; longitude = 106.8 })
        val grid = main.grid()
        // Once logged in and located, the duty cell shows the off-duty logo. This is the starting
        // state the loop below toggles from.
        waitUntil { main.latitude == -6.2 && dutyIcon(grid) == R.drawable.offdutylogo }

        // Each turn taps the cell, confirms the "Ubah Status Duty" dialog, and waits until both
        // the server's stored status and the cell's logo have changed: first to on, then back to
        // off.
        for ((state, logo) in listOf("on" to R.drawable.ondutylogo, "off" to R.drawable.offdutylogo)) {
            grid.cell(5).itemView.performClick()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals("Ubah Status Duty", shadowOf(dialog).title)
            dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
            waitUntil { server.dutyStatus(user.iduser) == state && dutyIcon(grid) == logo }
        }
        // Queries the stub server's getduty endpoint directly with the user's bearer token. Both
        // switches must have sent the simulated fix, so data holds -6.2,106.8 twice.
        val request = Request.Builder().url(server.baseUrl() + "getduty").header("Authorization", "Bearer " + user.token).build()
        val data = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()) }
            .asJsonObject.getAsJsonObject("data")
        assertEquals("-6.2,106.8,-6.2,106.8", listOf("lat_1", "lon_1", "lat_2", "lon_2").joinToString(",") { data.get(it).asString })
    }

    @Test
    fun dutyCellFollowsTheCategoriesWhateverTheirNumber() {
        logIn()
        // Reflection reaches StubApiServer's private seed object. Editing it before launch changes
        // what the server returns from then on.
        val seed = StubApiServer::class.java.getDeclaredField("seed").apply { isAccessible = true }.get(server) as JsonObject
        seed.getAsJsonArray("categories").remove(4) // the server now offers four categories
        val grid = launchMain().get().grid()
        // With four categories the grid has five items and the off-duty cell sits at position 4,
        // so its place follows the category count, not a fixed index.
        waitUntil { grid.adapter?.itemCount == 5 && dutyIcon(grid, 4) == R.drawable.offdutylogo }
    }

    @Test
    fun loggedOutDutyAndPanicDoNothingAndExpiredSessionOpensLogin() {
        val controller = launchMain()
        val main = controller.get()
        val grid = main.grid()
        waitUntil { grid.adapter?.itemCount == 6 }
        grid.cell(5).itemView.performClick()
        main.binding.menuCallCenter.performClick()
        // Neither the duty confirmation nor the panic reason dialog may appear without a session.
        assertNull(ShadowDialog.getLatestDialog())

        // Stores a session whose token the stub server does not accept. Pausing and resuming the
        // activity makes it act on that session, which must lead to LoginActivity.
        HawkStorage.storeLoginData(LoginResponse(valid = 1, name = "Budi Santoso", token = "kedaluwarsa", iduser = 1))
        controller.pause().resume()
        waitUntilStarted(main, LoginActivity::class.java)
    }
}
