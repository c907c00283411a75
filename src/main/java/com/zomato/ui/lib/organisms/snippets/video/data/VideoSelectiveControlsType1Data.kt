package com.zomato.ui.lib.organisms.snippets.video.data

/**
 * A video played with only some of its controls shown, as its video config picks them.
 */
open class VideoSelectiveControlsType1Data() : BaseVideoData(), VideoViewFullscreenData, VideoViewStrokeData {
    var fullscreen: Boolean = false
    override var makeCornersRounded: Boolean = false
    override var showStroke: Boolean = false

    constructor(videoData: BaseVideoData?) : this() {
        setFrom(videoData)
    }

    override fun isFullscreen(): Boolean = fullscreen
}
