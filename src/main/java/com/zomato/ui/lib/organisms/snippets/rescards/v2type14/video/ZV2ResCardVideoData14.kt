package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video

import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.ZV2ResCardData14

/** A type-14 restaurant card whose media is a video; [videoData] is that video. */
open class ZV2ResCardVideoData14 : ZV2ResCardData14() {
    var videoData: NetworkVideoData? = null
}
