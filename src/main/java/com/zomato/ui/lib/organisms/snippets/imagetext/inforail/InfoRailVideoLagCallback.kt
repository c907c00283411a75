/*
 * Passes a video lag report, with its playback position and resolution string, to the tracker
 * behind the item view's weak reference, skipping it when none is reachable.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

class InfoRailVideoLagCallback(private val itemView: InfoRailItemView) :
    Function3<BaseVideoData, Long, String, Unit> {

    override fun invoke(
        baseVideoData: BaseVideoData,
        position: Long,
        resolution: String
    ) {
        itemView.interactionRef?.get()?.trackVideoLag(
            baseVideoData,
            position,
            resolution
        )
    }
}
