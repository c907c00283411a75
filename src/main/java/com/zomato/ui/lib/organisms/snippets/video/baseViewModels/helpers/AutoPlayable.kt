package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM

/**
 * A video that may start on its own; its plays are tracked as auto or manual plays.
 */
interface AutoPlayable {
    /**
     * Tracks a play of the bound video: "autoplay" when it started on its own, "play" when the
     * user started it. [isFirstPlay] is sent along with the event.
     */
    fun trackPlayEvent(isAutoPlay: Boolean, isFirstPlay: Boolean) {
        val tracker = if (AtomicContextHolder.logger != null) AtomicInitConfig.instance else null
        tracker?.trackVideoEvent(
            (this as? BaseVideoVM)?.videoData?.getBaseTrackingData(),
            if (isAutoPlay) "autoplay" else "play",
            mapOf("first_play" to isFirstPlay)
        )
    }
}
