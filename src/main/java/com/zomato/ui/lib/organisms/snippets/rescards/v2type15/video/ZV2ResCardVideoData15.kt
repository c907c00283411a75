package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video

import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.V2RestaurantCardDataType15
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.ZV2ResCardData15

/** A type-15 card whose first media item is a video; [videoData] is that video. */
open class ZV2ResCardVideoData15 : ZV2ResCardData15() {
    var videoData: NetworkVideoData? = null

    override fun setFromNetworkData(data: V2RestaurantCardDataType15) {
        super.setFromNetworkData(data)
        videoData = data.mediaCarousel?.firstOrNull()?.mediaContent?.mediaData as? NetworkVideoData
    }
}
