/*
 * Adapts a five-argument video pause callback into a trackPause call on the tracker held by the
 * given item view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

class InfoRailPauseCallback(private val itemView: InfoRailItemView) :
    Function5<BaseVideoData, Long, Long, Boolean, Boolean, Unit> {

    override fun invoke(
        baseVideoData: BaseVideoData,
        position: Long,
        totalDuration: Long,
        autoplay: Boolean,
        muteState: Boolean
    ) {
        // Nothing is tracked if the reference is null or its tracker has been collected.
        itemView.interactionRef?.get()?.trackPause(
            baseVideoData,
            position,
            totalDuration,
            autoplay,
            muteState
        )
    }
}
