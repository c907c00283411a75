package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM

/**
 * What a video view model does when asked to play or pause, and the hooks it runs after each.
 */
interface PlaybackControls {
    fun pause()

    /** Runs after playback was paused. */
    fun onPause()

    /** Runs after playback was started. */
    fun onPlay()

    /** Plays the video again after the list paused it. */
    fun resumePlayback() {
        (this as? BaseVideoVM)?.playInternal()
    }

    /** Starts playback when [play] is true, stops it otherwise. */
    fun setPlaybackActive(play: Boolean)

    /** Shows or hides the error/retry controls over the player. */
    fun setControlsVisible(visible: Boolean)
}
