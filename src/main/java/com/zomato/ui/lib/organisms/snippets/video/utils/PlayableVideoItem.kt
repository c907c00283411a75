package com.zomato.ui.lib.organisms.snippets.video.utils

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.video.toro.VideoHost
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

/**
 * Implemented by objects that present video data which can be played.
 */
interface PlayableVideoItem : VideoHost, ViewRenderer {
    /**
     * Null when the item has no video; such items cannot be selected.
     */
    val videoData: BaseVideoData?
}
