package com.zomato.ui.lib.organisms.snippets.video.data

/**
 * Video data that decides whether the player's controls hide themselves during playback.
 */
interface AutoHideVideoData {
    val autoHideControls: Boolean
}
