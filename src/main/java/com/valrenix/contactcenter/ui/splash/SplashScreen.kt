/*
 * Shows a full-screen splash layout and opens MainActivity after a fixed delay, finishing itself
 * so it does not stay behind it. One main-thread handler is shared by the delayed launch and
 * onDestroy.
 */
package com.valrenix.contactcenter.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.valrenix.contactcenter.databinding.ActivitySplashScreenBinding
import com.valrenix.contactcenter.ui.main.MainActivity

class SplashScreen : AppCompatActivity() {
    lateinit var binding : ActivitySplashScreenBinding
    /**
     * Kept as a field so onDestroy can cancel the same handler's pending launch.
     */
    private val handler = Handler(Looper.getMainLooper())
    companion object {
        // The delay is in milliseconds.
        const val DELAY_TIME = 2500L
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen flag is set on the window before the content view is attached.
        setupFullScreen()
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        delayToMainScreen()
    }

    private fun setupFullScreen() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }

    private fun delayToMainScreen() {
        handler
            .postDelayed({
                startActivity(
                    Intent(this, MainActivity::class.java)
                )
                // Finishing removes the splash from the back stack, so Back from the main screen
                // does not return here.
                finish()
            },
        DELAY_TIME)
    }

    // A user who leaves before the delay is not taken to the main screen
    override fun onDestroy() {
        // A null token removes every pending callback on this handler, which here is only the
        // delayed launch.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
