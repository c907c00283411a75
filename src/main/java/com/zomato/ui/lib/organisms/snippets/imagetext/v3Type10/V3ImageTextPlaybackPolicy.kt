package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM

/**
 * The view model behind the type 10 snippet's video. One instance is shared by the snippet's
 * container and its player wrapper, so both follow the same playback; the renderer hands it the
 * screen's lifecycle state.
 */
class V3ImageTextPlaybackPolicy : BaseVideoVM() {

    /** The screen is in front again: playback goes on where it stopped. */
    fun onLifecycleResumed() {
        resumePlayback()
    }

    /** The screen is still visible but no longer in front (it was paused): playback pauses. */
    fun onLifecycleStarted() {
        pause()
    }

    /** A global stop of videos pauses this one as well, as the other video view models do. */
    override fun onVideoStop() = pauseInternal()

    override fun getVideoAspectRatio(): Float = videoData?.getAspectRatio() ?: 0.5625f
}
