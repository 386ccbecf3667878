// Stand-in for the YouTube Android Player API, which no registry serves: only the members this
// app calls. It cannot stream video here: it is its own player and shows the id of the video it
// was told to play.
package com.google.android.youtube.player

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class YouTubePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), YouTubePlayer {

    /** The id of the video playing, null before loadVideo. */
    var videoId: String? = null
        private set

    val videoLabel = TextView(context).also {
        it.setTextColor(Color.WHITE) // readable on the player's black screen
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** Hands the player to the listener at once; the developer key is not checked here. */
    fun initialize(developerKey: String, listener: YouTubePlayer.OnInitializedListener) {
        listener.onInitializationSuccess(this)
    }

    override fun loadVideo(videoId: String) {
        this.videoId = videoId
        videoLabel.text = videoId
    }
}
