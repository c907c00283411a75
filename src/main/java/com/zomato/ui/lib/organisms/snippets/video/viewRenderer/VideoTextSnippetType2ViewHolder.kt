/*
 * Exposes a VideoTextSnippetView row as a PlayableVideoItem. It forwards every playback query and
 * lifecycle call to its VideoPlayerWrapper and reads playback info, the autoplay decision and the
 * video data from the wrapper's view model. Data binding goes through the view itself, which is
 * cast to DataBindable for the base holder. VideoViewRendererType2 builds this holder and points
 * the wrapper's position provider at its adapterPosition.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

import android.view.View
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.customViews.VideoTextSnippetView
import com.zomato.ui.lib.organisms.snippets.video.utils.PlayableVideoItem
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayerWrapper
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType2
import java.lang.ref.WeakReference

/**
 * The view passed as h must implement DataBindable, or the cast in the super call fails with
 * ClassCastException at construction.
 */
class VideoTextSnippetType2ViewHolder(
    val controller: VideoPlayerWrapper,
    h: VideoTextSnippetView,
) : ViewRendererHolder<VideoTextSnippetDataType2>(h, h as DataBindable<VideoTextSnippetDataType2>), PlayableVideoItem {
    override fun getPlayerState(): Int = controller.getPlayerState()
    override fun getPlaybackInfo(): PlaybackInfo = controller.viewModel.getPlaybackInfo()
    override fun isReady(): Boolean = controller.isReady()
    override fun isPlaying(): Boolean = controller.isPlaying()
    /**
     * Always true here; whether a given video actually autoplays comes from shouldAutoPlay.
     */
    override fun isAutoPlayable(): Boolean = true
    /**
     * Autoplay follows the autoplay setting of the bound video's config.
     */
    override fun shouldAutoPlay(): Boolean = controller.viewModel.isAutoplayEnabled()
    override val videoData: BaseVideoData?
        get() = controller.viewModel.videoData

    override fun getPlayerView(): View {
        return controller.videoView()
    }

    override fun setContainer(container: Container?) {
    }

    override fun play() {
        controller.play()
    }

    override fun pause() {
        controller.pause()
    }

    /**
     * Hands the weak container reference and the possibly null playbackInfo to the wrapper as they
     * are.
     */
    override fun prepare(containerRef: WeakReference<Container>, playbackInfo: PlaybackInfo?) {
        controller.prepare(containerRef, playbackInfo)
    }

    override fun release() {
        controller.release()
    }

    override fun onAttachToWindow() {
        controller.onAttachToWindow()
    }

    override fun onDetachFromWindow() {
        controller.onDetachFromWindow()
    }
}
