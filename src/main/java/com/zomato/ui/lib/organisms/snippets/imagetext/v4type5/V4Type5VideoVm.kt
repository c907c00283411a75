package com.zomato.ui.lib.organisms.snippets.imagetext.v4type5

import android.view.View
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoViewModel

/**
 * Video view model of the v4 type 5 snippet: the media view model, plus the snippet's buffering
 * icon following the player state.
 */
class V4Type5VideoVm(
    videoView: MediaSnippetType1VideoView,
    data: MediaSnippetType1VideoData,
    val snippet: ZV4ImageTextSnippetType5,
    listener: VideoPlayerCallback
) : MediaSnippetType1VideoViewModel(videoView, data, listener) {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        // Player states: 2 = buffering, 3 = ready, 4 = ended
        when (playbackState) {
            2 -> snippet.bufferingIcon.visibility = View.VISIBLE
            3, 4 -> snippet.bufferingIcon.visibility = View.GONE
        }
    }
}
