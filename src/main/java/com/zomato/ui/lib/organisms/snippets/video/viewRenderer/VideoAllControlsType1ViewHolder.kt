/*
 * Adapts a video row to the PlayableVideoItem contract, so code that holds it through that
 * interface can query and drive its video. Every state query and lifecycle call goes straight to
 * the VideoPlayerWrapper built by VideoAllControlsType1Renderer. Playback info, the autoplay
 * decision and the video data are read from that wrapper's view model. Apart from the wrapper
 * reference, the holder keeps no state of its own.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

import android.view.View
import com.zomato.ui.atomiclib.utils.rv.ItemHolder
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoPlayerViewModel
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.utils.PlayableVideoItem
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayerWrapper
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetHolder
import java.lang.ref.WeakReference

class VideoAllControlsType1ViewHolder(
    val controller: VideoPlayerWrapper,
    mView: VideoSnippetHolder,
    videoPlayerViewModel: VideoSnippetViewModel
) : ItemHolder<VideoAllControlsType1Data, VideoPlayerViewModel>(mView, videoPlayerViewModel), PlayableVideoItem {

    override fun getPlayerState(): Int = controller.getPlayerState()
    override fun getPlaybackInfo(): PlaybackInfo = controller.viewModel.getPlaybackInfo()
    override fun isReady(): Boolean = controller.isReady()
    override fun isPlaying(): Boolean = controller.isPlaying()
    /**
     * Every row reports itself as autoplayable; the per-video answer comes from shouldAutoPlay.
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

    /**
     * Nothing is stored here; the container reaches the wrapper only through prepare.
     */
    override fun setContainer(container: Container?) {
    }

    override fun play() {
        controller.play()
    }

    override fun pause() {
        controller.pause()
    }

    /**
     * The container arrives as a weak reference and playbackInfo may be null; both go to the
     * wrapper unchanged.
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
