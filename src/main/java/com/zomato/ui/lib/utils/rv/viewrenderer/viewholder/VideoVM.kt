package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.content.Context
import androidx.media3.ui.PlayerView
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoPlayerViewModel
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayerWrapper
import java.lang.ref.WeakReference

/**
 * Plays the background video of a type 6 horizontal overlay row in [playerView], inside the row's
 * list (the container of [holder]), starting from [playbackInfo].
 */
class VideoVM(
    private val playerView: PlayerView,
    videoData: VideoAllControlsType1Data,
    context: Context,
    private val holder: HorizontalOverlayViewHolder,
    private val playbackInfo: PlaybackInfo
) : VideoPlayerViewModel(null) {

    /** Where the video stands: position and length, in ms. */
    class ProgressData(val currentPosition: Long, val duration: Long)

    init {
        setItem(videoData)
    }

    /** The current position and length of the video; zeros before a player exists. */
    val progressData: ProgressData
        get() {
            val helper = playerHelper
            return ProgressData(
                helper?.getLatestPlaybackInfo()?.resumePosition?.coerceAtLeast(0L) ?: 0L,
                helper?.getDuration()?.coerceAtLeast(0L) ?: 0L
            )
        }

    /**
     * Sets up the player for the bound video. With [hardResetPlayerOnBinding] an existing player
     * is released first, so playback starts over from [playbackInfo].
     */
    fun bindVideo(hardResetPlayerOnBinding: Boolean) {
        if (hardResetPlayerOnBinding) releasePlayer()
        val wrapper = VideoPlayerWrapper(playerView, this)
        toroPlayer = wrapper
        setupPlayer(wrapper, WeakReference(holder.recyclerView), playbackInfo, true, isAutoplayEnabled(), null)
    }

    fun play() = playInternal()

    /** The row came on screen again: playback resumes when the video plays on its own. */
    fun onViewAttached() {
        setPlaybackActive(isAutoplayEnabled())
    }

    override fun getVideoAspectRatio(): Float = videoData?.getAspectRatio() ?: DEFAULT_ASPECT_RATIO

    override fun onVideoStop() = pauseInternal()

    private companion object {
        const val DEFAULT_ASPECT_RATIO = 0.5625f
    }
}
