package com.application.zomato.eduikit.youtubeplayer.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.youtubeplayer.YouTubePlayer
import com.application.zomato.eduikit.youtubeplayer.listeners.FullscreenEventListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

/**
 * The app's player view, the class its layouts and snippets name: a frame that holds the YouTube
 * player library's view and passes each call on to it.
 */
class YouTubePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val playerView =
        com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView(context)

    /** Set once the library reports its player ready; resume and pause do nothing before that. */
    private var player: YouTubePlayer? = null

    init {
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        playerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                player = youTubePlayer
            }
        })
    }

    fun addYouTubePlayerListener(listener: YouTubePlayerListener): Boolean =
        playerView.addYouTubePlayerListener(listener)

    fun removeYouTubePlayerListener(listener: YouTubePlayerListener): Boolean =
        playerView.removeYouTubePlayerListener(listener)

    fun addFullscreenListener(listener: FullscreenEventListener): Boolean =
        playerView.addFullscreenListener(listener)

    fun removeFullscreenListener(listener: FullscreenEventListener): Boolean =
        playerView.removeFullscreenListener(listener)

    fun resume() {
        player?.play()
    }

    fun pause() {
        player?.pause()
    }

    fun release() {
        playerView.release()
    }
}
