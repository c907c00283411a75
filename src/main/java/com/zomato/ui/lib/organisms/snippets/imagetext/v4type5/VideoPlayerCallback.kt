package com.zomato.ui.lib.organisms.snippets.imagetext.v4type5

import android.view.View
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoViewModel

/**
 * Player callbacks of the v4 type 5 snippet: the thumbnail gives way once the first frame is
 * drawn, and an ended video is played again.
 */
class VideoPlayerCallback(val snippet: ZV4ImageTextSnippetType5) : MediaSnippetType1VideoViewModel.Listener {

    override fun handleVideoEnded() {
        snippet.playVideo()
    }

    override fun handleExplicitPlay() {}

    override fun onRenderedFirstFrame() {
        snippet.customThumbnailView.visibility = View.INVISIBLE
        snippet.bufferingIcon.visibility = View.GONE
    }
}
