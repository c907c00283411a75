package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar

/**
 * The controls of a video player with a seekbar: play and pause, seeking, the time text, the
 * progress task and the controls that hide themselves while the video plays.
 */
interface VideoPlaybackControls {
    fun getControlsHelper(): VideoControls?

    /** Whether the user is touching the controls (seeking), which keeps them from hiding. */
    fun isTouchActive(): Boolean

    fun setTouchActive(active: Boolean)

    fun onTouchUp()

    fun onTouchDown()

    fun getSeekbarState(): ZExoSeekbar.SeekbarData?

    fun setSeekbarState(state: ZExoSeekbar.SeekbarData?)

    fun onSeekChanged(position: Long)

    fun setTimeText(value: String)

    /** The task that refreshes the progress, or null when no progress is shown. */
    fun getProgressRunnable(): Runnable?

    fun isControlsVisible(): Boolean

    fun setControlsShown(shown: Boolean)

    /** Shows the controls and tells the view. */
    fun setControlsVisible() {
        setControlsShown(true)
        (this as? BaseVideoVM)?.viewListener?.onControlsVisibilityChanged()
    }

    /** Hides the controls and tells the view; the hide task runs this after the delay. */
    fun setControlsHidden() {
        setControlsShown(false)
        (this as? BaseVideoVM)?.viewListener?.onControlsVisibilityChanged()
    }

    /** The task that hides the controls, or null when they never hide. */
    fun getHideRunnable(): Runnable?

    val autoHideControls: Boolean

    val isFullscreen: Boolean

    fun playVideo()

    fun pauseVideo()

    /** Returns null when there is no player to seek. */
    fun seekTo(position: Long): Unit?

    /** Returns null when there is no player to listen to. */
    fun addPlayerListener(): Unit?

    fun onReset()

    fun onPlayStarted()

    fun onPlaybackPaused()

    fun onVideoPaused()

    fun onPlayingChanged(playing: Boolean) {}

    fun onVolumeChanged(muted: Boolean) {}

    fun onVideoClicked()

    fun videoHeightRatio(): Float

    /** Pauses a playing video and plays a paused one. */
    fun togglePlayback() {
        if ((this as? BaseVideoVM)?.videoData?.isPlaying() == true) pauseVideo() else playVideo()
    }

    object PlaybackHelper {
        /** Plays or pauses the video of [controls]. */
        @JvmStatic
        fun setPlaying(controls: VideoPlaybackControls, playing: Boolean) {
            val viewModel = controls as? BaseVideoVM ?: return
            if (playing) viewModel.playInternal() else viewModel.pauseInternal()
        }
    }
}
