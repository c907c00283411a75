/*
 * Extends the shared media video view model so that player events are mirrored onto a Crystal
 * video snippet. Each override runs the base handling first. It then sets the snippet's buffering
 * icon, thumbnail, progress bar and controls for the new playback state. Once a frame is drawn it
 * also caches the video length, so the end handler can report a full-duration play.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.videosnippet

import android.view.View
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoViewModel

class CrystalVideoSnippetPlayerListener(
    val videoView2: MediaSnippetType1VideoView,
    data: MediaSnippetType1VideoData,
    val snippet: CrystalVideoSnippetType1,
    listener: CrystalVideoSnippetInteractionListener
) : MediaSnippetType1VideoViewModel(videoView2, data, listener) {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)

        // Player states: 2 = buffering, 3 = ready, 4 = ended
        when (playbackState) {
            2 -> {
                snippet.currentData?.isVideoProgressBarAnimating = false
                snippet.bufferingIcon.visibility = View.VISIBLE
            }
            3 -> {
                snippet.customThumbnailView.visibility = View.GONE
                // Controls are not shown again after playback has ended, so the end-of-video
                // layout stays as it is.
                if (snippet.currentData?.hasPlaybackEnded != true) {
                    snippet.handleVideoControlsVisibility(true)
                }
                snippet.videoProgressBar.visibility = View.GONE
                snippet.bufferingIcon.visibility = View.GONE
            }
            4 -> {
                snippet.videoProgressBar.visibility = View.GONE
            }
        }
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()

        videoView2.videoVM?.getVideoDuration()?.toLong()?.let {
            // Zero or negative durations are skipped, which keeps any length stored earlier.
            if (it > 0) {
                snippet.currentData?.totalVideoDuration = it
            }
        }
    }
}
