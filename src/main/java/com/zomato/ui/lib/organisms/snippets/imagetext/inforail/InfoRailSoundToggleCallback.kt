/*
 * Reports a sound toggle to the item view's tracker; autoplay is read from the global
 * VideoPreferences setting, because the two-argument callback does not supply it.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences

class InfoRailSoundToggleCallback(private val itemView: InfoRailItemView) :
    Function2<BaseVideoData, Long, Unit> {

    override fun invoke(baseVideoData: BaseVideoData, position: Long) {
        itemView.interactionRef?.get()?.trackSoundToggle(
            videoData = baseVideoData,
            autoplay = VideoPreferences.globalAutoplay,
            position = position
        )
    }
}
