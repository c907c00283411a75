package com.zomato.ui.lib.organisms.snippets.videoSnippets

/**
 * A snippet that plays a video and can be started and paused from outside, for example as its row
 * scrolls in and out of view.
 */
interface VideoPlayable {
    fun play()

    fun pause()
}
