package com.zomato.ui.lib.organisms.snippets.video.data

/**
 * Video data that decides whether its player gets rounded corners and a stroke around it.
 */
interface VideoViewStrokeData {
    val makeCornersRounded: Boolean
    val showStroke: Boolean
}
