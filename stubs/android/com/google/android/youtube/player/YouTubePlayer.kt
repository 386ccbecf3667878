// Stand-in for the YouTube Android Player API, which no registry serves: only the members this
// app calls. It cannot stream video here.
package com.google.android.youtube.player

interface YouTubePlayer {
    fun loadVideo(videoId: String)

    fun interface OnInitializedListener {
        fun onInitializationSuccess(player: YouTubePlayer)
    }
}
