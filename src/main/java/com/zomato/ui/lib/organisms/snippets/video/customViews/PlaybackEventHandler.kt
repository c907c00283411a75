/*
 * Implements a callback that takes video data and a playback position, and reports a video error
 * to the owning view's listener when one is set.
 */
package com.zomato.ui.lib.organisms.snippets.video.customViews

import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

class PlaybackEventHandler(
    val owner: VideoTextSnippetView
) : (BaseVideoData, Long) -> Unit {

    /**
     * Neither argument is read; the callback does nothing when the owner has no listener.
     */
    override fun invoke(baseVideoData: BaseVideoData, position: Long) {
        val vm = VideoTextSnippetView.DEFAULT_ATTR
        owner.listener?.let {
            owner.snippetData?.trackingDataList
            owner.snippetData?.cleverTapTrackingDataList
            it.onVideoError()
        }
    }
}
