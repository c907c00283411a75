/*
 * Reacts to a finished video on its snippet: it logs a play covering the full stored duration,
 * flags playback as ended, refreshes the play/pause icon and controls, then reports the video URL.
 * The explicit-play and first-frame callbacks are empty.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.videosnippet

import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoViewModel

class CrystalVideoSnippetInteractionListener(val snippet: CrystalVideoSnippetType1) : MediaSnippetType1VideoViewModel.Listener2 {

    override fun handleExplicitPlay() {

    }

    override fun onRenderedFirstFrame() {

    }

    override fun handleVideoEnded() {
        snippet.trackPlayDuration(snippet.currentData?.totalVideoDuration, snippet.currentData?.totalVideoDuration)

        snippet.currentData?.hasPlaybackEnded = true
        snippet.updatePlayPauseIcon(false)
        snippet.handleVideoControlsVisibility(true, false)

        // Non-network media gives a null URL, so no end callback is sent.
        val videoUrl = (snippet.currentData?.videoData?.media?.mediaData as? NetworkVideoData)?.url

        if (videoUrl != null) {
            snippet.interaction?.onVideoEnded(videoUrl)
        }
    }
}
