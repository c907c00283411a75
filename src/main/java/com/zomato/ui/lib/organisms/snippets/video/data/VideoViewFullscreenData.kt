package com.zomato.ui.lib.organisms.snippets.video.data

/**
 * Video data that can be shown full screen; while it is, the player uses the full screen config.
 */
interface VideoViewFullscreenData {
    fun isFullscreen(): Boolean
}
