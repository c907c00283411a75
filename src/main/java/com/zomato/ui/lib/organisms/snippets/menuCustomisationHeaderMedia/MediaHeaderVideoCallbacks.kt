/*
 * Header video listener that passes only the video-ended event on, to the header's onVideoEnded;
 * explicit play and first frame are ignored.
 */
package com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia

import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoViewModel

class MediaHeaderVideoCallbacks(private val header: MediaHeaderWithUIConfigVH):
    MediaSnippetType1VideoViewModel.Listener {

    override fun handleVideoEnded() {
        header.onVideoEnded()
    }

    override fun handleExplicitPlay() {
    }

    override fun onRenderedFirstFrame() {
    }

}
