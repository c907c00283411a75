package com.zomato.ui.lib.organisms.snippets.video.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A video played with all of its controls (play, seek, sound, full screen). Built from another
 * video's data, whose server fields it copies.
 */
open class VideoAllControlsType1Data() : BaseVideoData(), VideoViewFullscreenData, VideoViewStrokeData, UniversalRvData {
    var fullscreen: Boolean = false
    override var makeCornersRounded: Boolean = false
    override var showStroke: Boolean = false

    constructor(videoData: BaseVideoData?) : this() {
        setFrom(videoData)
    }

    override fun isFullscreen(): Boolean = fullscreen
}
