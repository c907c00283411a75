/*
 * Player view model for the all-controls snippet that ties the visibility of the controls to
 * playback. Showing the controls unpauses the video and sets the config's autoplay flag to 1;
 * hiding them sets the flag to 0 and pauses. Each then passes the new state to
 * VideoAutoplayHelper. The paused flag on videoData is also kept in step with every internal play
 * and pause.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoPlayerViewModel
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoAutoplayHelper
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoDataProvider
import java.lang.ref.WeakReference

class VideoSnippetViewModel(
    videoDataProvider: WeakReference<VideoDataProvider>,
) : VideoPlayerViewModel(videoDataProvider) {
    override fun canShowOverlay() = false

    override fun setControlsVisible() {
        videoData?.paused = false
        videoData?.snippetVideoConfig?.autoplay = 1
        VideoAutoplayHelper.handleAutoplayToggle(this, true)
    }

    override fun setControlsHidden() {
        videoData?.snippetVideoConfig?.autoplay = 0
        videoData?.paused = true
        VideoAutoplayHelper.handleAutoplayToggle(this, false)
    }

    /**
     * When playback ends, the video is marked paused with autoplay off and rewound to 0 ms before
     * its visibility is turned off.
     */
    override fun videoPlaybackEnded() {
        super.videoPlaybackEnded()
        setControlsHidden()
        seekTo(0L)
        updateVisibility(false)
    }

    override fun onVideoStop() {
        pauseInternal()
    }

    override fun pauseInternal() {
        videoData?.paused = true
        super.pauseInternal()
    }

    override fun playInternal() {
        videoData?.paused = false
        super.playInternal()
    }
}
