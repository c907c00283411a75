package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

import androidx.media3.common.PlaybackException
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.PlayerEventListener

/**
 * The player events a video view model follows over one playback: the player's own callbacks
 * plus buffering, start, toggle and end, and the registration of the model with its player and
 * with the video preferences.
 */
interface PlaybackLifecycle : PlayerEventListener {
    /** Answers whether the error was handled (for example by recreating the player). */
    fun handlePlaybackError(error: PlaybackException): Boolean

    /** A network came back after playback failed for the lack of one. */
    fun networkFoundEvent()

    fun setBufferingState(isBuffering: Boolean)

    fun onBufferingChanged(isPaused: Boolean)

    fun onBufferingFinished()

    fun onPlaybackStarted()

    fun onPlaybackToggled()

    fun videoPlaybackEnded()

    /** Adds the model to its player's listeners; null when there is no player. */
    fun registerPlayerListener(): Unit?

    fun releasePlayer()

    fun addPreferenceObserver()

    fun removePreferenceObserver()
}
