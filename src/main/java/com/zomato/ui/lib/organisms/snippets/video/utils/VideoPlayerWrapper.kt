/*
 * Adapts a BaseVideoVM and a PlayerView to the Playable and PlayableVideoItem contracts, so a
 * Container can order and drive the video. Most calls are forwarded to the view model. prepare
 * hands it this wrapper, the container reference and the saved playback info before calling
 * setupPlayer. play and pause map to the view model's resume and pause calls, and release frees
 * the player. Ordering comes from positionProvider, which returns 0 until the owner sets it.
 */
package com.zomato.ui.lib.organisms.snippets.video.utils

import android.view.View
import androidx.camera.core.impl.utils.futures.h_2
import androidx.media3.ui.PlayerView
import com.zomato.ui.atomiclib.utils.video.toro.PlayerNullChecks
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Playable
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import java.lang.ref.WeakReference

/**
 * Content player wrapper used for providing video playback within
 * snippets inside a vertical scroller like RecyclerView.
 *
 * @param zPlayerView the view the video will be rendered into.
 * @param viewModel (view-model specification for the player content)
 * @param autoplayOverride (Specify to override autoplay preference from data)
 * @param loopOverride (Specify to override loop preference from data)
 */
open class VideoPlayerWrapper(
    private val zPlayerView: PlayerView,
    val viewModel: BaseVideoVM,
    val autoplayOverride: Boolean? = null,
    val loopOverride: Boolean? = null
) : PlayableVideoItem, Playable {

    // Supplies the value returned by position
    var positionProvider: () -> Int = { 0 }

    /**
     * This is read from the view model on every access rather than cached, so it always follows
     * the view model's current data.
     */
    final override val videoData: BaseVideoData?
        get() = viewModel.videoData

    final override fun getPlaybackInfo(): PlaybackInfo =
        viewModel.getPlaybackInfo()

    /**
     * This returns whatever positionProvider gives, so two wrappers whose providers were never set
     * both report 0 and tie.
     */
    final override fun getPlayerOrder(): Int =
        positionProvider()

    final override fun getPlayerView(): View = zPlayerView

    final override fun videoView(): View = zPlayerView

    final override fun getPlayableVideoItemData(): BaseVideoData? = videoData

    override fun wantsToPlay(): Boolean {
        val visibleRatio = PlayerNullChecks.visibilityRatio(videoView(), zPlayerView.parent)
        // videoView() is zPlayerView, so the view is measured against its own parent; a ratio of
        // 0.65 counts as wanting to play, while 0.6 does not.
        return visibleRatio >= 0.65f
    }

    /**
     * This is false while the view model has no playerHelper.
     */
    final override fun isPlaying(): Boolean = viewModel.playerHelper?.isPlayerActive ?: false

    final override fun onAttachToWindow() {
        viewModel.resetPlayback()
    }

    final override fun onDetachFromWindow() {
        // not used
    }

    final override fun onContainerBound(container: Container?) {
        // not used
    }

    final override fun prepare(containerRef: WeakReference<Container>, playbackInfo: PlaybackInfo?) {
        // Without data, nothing is assigned, and the view model keeps its previous player fields.
        if (videoData != null) {
            viewModel.apply {
                this.toroPlayer = this@VideoPlayerWrapper
                this.containerRef = containerRef
                this.savedPlaybackInfo = playbackInfo
                this.bufferTimeoutTask = h_2(viewModel, 3)
                setupPlayer(
                    this@VideoPlayerWrapper,
                    containerRef,
                    playbackInfo,
                    canShowOverlay(),
                    autoplayOverride,
                    loopOverride
                )
            }
        }
    }

    final override fun pause() {
        viewModel.pause()
        viewModel.onPlaybackPaused()
    }

    final override fun play() {
        viewModel.trackAutoPlay()
        viewModel.resumePlayback()
    }

    final override fun release() {
        viewModel.releasePlayer()
        // The provider is reset so that the released wrapper no longer reports its earlier
        // position.
        positionProvider = { 0 }
    }

    final override fun canPlayInline(): Boolean = true

    final override fun hasFullscreenSupport(): Boolean = viewModel.supportsFullscreen()

}
