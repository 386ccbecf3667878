/*
 * Checks app start: the splash screen must stay for its delay and then hand over to MainActivity,
 * which shows HomeFragment with its menu grid filled from the stub server.
 */
package com.valrenix.contactcenter.ui

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.valrenix.contactcenter.AppTest
import com.valrenix.contactcenter.R
import com.valrenix.contactcenter.data.utils.PositionHelper
import com.valrenix.contactcenter.ui.home.HomeFragment
import com.valrenix.contactcenter.ui.main.MainActivity
import com.valrenix.contactcenter.ui.splash.SplashScreen
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {

    @Test
    fun splashHandsOverToMainActivityShowingHome() {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // Idling to 100 ms short of DELAY_TIME and then the final 100 ms pins the hand-over to the
        // delay itself: still open before it, finishing once it has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.DELAY_TIME - 100))
        assertFalse(splash.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(splash.isFinishing)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)

        // MainActivity is built from the exact intent the splash fired, so any extras it carries
        // reach it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        // The third bottom item, index 2, starts out disabled.
        assertFalse(main.binding.bottomMenuLayout.menu.getItem(2).isEnabled)

        val grid = home.requireView().findViewById<RecyclerView>(R.id.list_menu)
        // Both the six menu cells and the regions arrive from server calls, so they are polled
        // rather than asserted at once.
        waitUntil { grid.adapter?.itemCount == 6 && PositionHelper.getAllRegion().isNotEmpty() }
        // get_config's answer starts the location step (its interval: MainTest)
        waitUntil { shadowOf(main).lastRequestedPermission != null }
    }
}
