package com.zomato.android.zcommons.zStories

import androidx.fragment.app.Fragment
import androidx.media3.ui.PlayerView
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoViewModel
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data

/**
 * Plays a story's network video in the story page's player view and follows the page's lifecycle
 * (added by [fragment] as an observer). The watch duration counts from [initialSystemTime], when
 * the story's video was set up.
 */
class MediaVideoPlaybackListener(
    val fragment: Fragment,
    isLiveStream: Boolean,
    private val initialSystemTime: Long,
    videoData: NetworkVideoData,
) : BaseVideoViewModel(null, videoData) {

    private val liveStream = isLiveStream

    override fun isLiveStream(): Boolean = liveStream

    /** Binds [playerView] and plays the video with the story's controls from [playbackInfo]. */
    fun setupPlayer(playerView: PlayerView, controlsConfig: VideoAllControlsType1Data, playbackInfo: PlaybackInfo?) =
        bindPlayer(playerView, controlsConfig, playbackInfo)

    fun startPlayback() = playVideo()

    fun pausePlayback() = pauseVideo()

    /** Moves playback to [position] ms of the current video. */
    fun seekTo(position: Long) {
        val helper = playerHelper ?: return
        val window = helper.getLatestPlaybackInfo().resumeWindow.takeIf { it >= 0 } ?: 0
        helper.setPlaybackInfo(PlaybackInfo(window, position), helper.isAudioAllowed)
    }

    /** Milliseconds since the story's video was set up. */
    fun getWatchDuration(): Long = System.currentTimeMillis() - initialSystemTime
}
