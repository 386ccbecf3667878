/*
 * Plays one YouTube video chosen by the id in its starting intent and closes when the close button
 * is tapped.
 */
package com.valrenix.contactcenter.ui.youtubeplayer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valrenix.contactcenter.R
import com.valrenix.contactcenter.databinding.ActivityYoutubeViewBinding

class YoutubeViewActivity : AppCompatActivity() {
    lateinit var binding: ActivityYoutubeViewBinding

    companion object {
        // HomeFragment puts the video id under this key (not HomeFragment.YOUTUBE_KEY)
        const val YOUTUBE_VIDEO_KEY = "key.youtube"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYoutubeViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes an empty id instead of null.
        val videoId = intent.getStringExtra(YOUTUBE_VIDEO_KEY) ?: ""
        // The player is set up with the key from resources, and the video is loaded only inside
        // the callback that receives the player.
        binding.youtubePlayer.initialize(getString(R.string.youtube_api_key)) { player ->
            player.loadVideo(videoId)
        }
        binding.btnClose.setOnClickListener { finish() }
    }

}
