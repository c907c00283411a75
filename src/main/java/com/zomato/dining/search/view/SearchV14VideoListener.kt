/*
 * When the search video ends, tracks completion on the fragment and re-binds explicit play on its
 * video view model; the first-frame and explicit-play callbacks do nothing.
 */
package com.zomato.dining.search.view

import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoViewModel

class SearchV14VideoListener(private val fragment: DiningSearchV14Fragment) :
    MediaSnippetType1VideoViewModel.Listener2 {
    override fun handleVideoEnded() {
        fragment.trackVideoCompletion()
        fragment.videoView?.videoVM?.bindExplicitPlay()
    }

    override fun onRenderedFirstFrame() {
    }

    override fun handleExplicitPlay() {
    }
}
