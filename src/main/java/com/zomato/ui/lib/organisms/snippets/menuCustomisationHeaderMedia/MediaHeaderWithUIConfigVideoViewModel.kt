/*
 * Header version of the snippet video model. Setup completion does nothing, and each time the
 * player reports STATE_READY, after the base state handling, the header's thumbnail is hidden so
 * the video shows in its place.
 */
package com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia

import android.view.View
import androidx.media3.common.Player
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoViewModel

class MediaHeaderWithUIConfigVideoViewModel(
    view: MediaSnippetType1VideoView,
    data: MediaSnippetType1VideoData,
    private val header: MediaHeaderWithUIConfigVH,
    listener: MediaHeaderVideoCallbacks?
) : MediaSnippetType1VideoViewModel(view, data, listener) {

    /**
     * This empty override keeps the base setup-complete handling from running for the header.
     */
    override fun onSetupComplete() {

    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        if (playbackState == Player.STATE_READY) {
            header.thumbnailImage?.visibility = View.GONE
        }
    }

}
