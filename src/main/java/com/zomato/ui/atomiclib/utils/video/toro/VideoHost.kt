package com.zomato.ui.atomiclib.utils.video.toro

import android.view.View
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import java.lang.ref.WeakReference

/**
 * A list row that plays a video; its Container decides which rows play as the list scrolls.
 */
interface VideoHost {

    fun getPlayerView(): View

    fun play()

    fun pause()

    fun isPlaying(): Boolean

    fun release()

    fun getPlaybackInfo(): PlaybackInfo = PlaybackInfo()

    fun getCurrentPlaybackInfo(): PlaybackInfo = getPlaybackInfo()

    /** Gets the player ready to start from playbackInfo (null: from the start). */
    fun prepare(containerRef: WeakReference<Container>, playbackInfo: PlaybackInfo?) {}

    /** True while at least 75% of the player view is visible. */
    fun wantsToPlay(): Boolean {
        val view = getPlayerView()
        return PlayerNullChecks.visibilityRatio(view, view.parent) >= 0.75f
    }

    /** Position of this row in its list, the key of its saved PlaybackInfo. */
    fun getPlayerOrder(): Int = -1

    fun videoView(): View = getPlayerView()

    fun setContainer(container: Container?) {}

    fun onContainerBound(container: Container?) {}

    fun isReady(): Boolean = true

    /** The player's state (one of its STATE_* values); 1 (idle) by default. */
    fun getPlayerState(): Int = 1

    fun isAutoPlayable(): Boolean = true

    fun shouldAutoPlay(): Boolean = isAutoPlayable()

    interface PlaybackCallback {
        fun onPlay()
        fun onPause()
        fun onRelease()
    }
}

/** Alias kept for callers that name the host a player. */
typealias ToroPlayer = VideoHost
