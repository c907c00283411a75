/*
 * Implements a callback for a resolution change at a position, which reports a video pause to the
 * owning view's listener when one is present.
 */
package com.zomato.ui.lib.organisms.snippets.video.customViews

import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

class ResolutionChangeHandler(
    val owner: VideoTextSnippetView
) : (BaseVideoData, Long, String) -> Unit {

    /**
     * None of the three arguments feeds the result; with no listener this call has no effect.
     */
    override fun invoke(baseVideoData: BaseVideoData, position: Long, resolution: String) {
        val vm = VideoTextSnippetView.DEFAULT_ATTR
        owner.listener?.let {
            owner.snippetData?.trackingDataList
            it.onVideoPaused()
        }
    }
}
