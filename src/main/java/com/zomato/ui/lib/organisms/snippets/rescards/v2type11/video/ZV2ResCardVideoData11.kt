package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video

import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.V2RestaurantCardDataType11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.ZV2ResCardData11

/** A type-11 card whose first media item is a video; [videoData] is that video. */
open class ZV2ResCardVideoData11 : ZV2ResCardData11() {
    var videoData: NetworkVideoData? = null

    override fun setFromNetworkData(data: V2RestaurantCardDataType11) {
        super.setFromNetworkData(data)
        videoData = data.mediaCarousel?.firstOrNull()?.mediaContent?.mediaData as? NetworkVideoData
    }
}
