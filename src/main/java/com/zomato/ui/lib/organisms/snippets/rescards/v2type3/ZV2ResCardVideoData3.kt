package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import com.zomato.ui.lib.data.video.NetworkVideoData

/** A type-3 card whose first media item is a video; [videoData] is that video. */
open class ZV2ResCardVideoData3 : ZV2ResCardData3() {
    var videoData: NetworkVideoData? = null

    override fun setFromNetworkData(data: V2RestaurantCardDataType3) {
        super.setFromNetworkData(data)
        videoData = data.mediaCarousel?.firstOrNull()?.mediaContent?.mediaData as? NetworkVideoData
    }
}
