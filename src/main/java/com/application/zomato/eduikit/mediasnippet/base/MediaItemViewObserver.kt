package com.application.zomato.eduikit.mediasnippet.base

import androidx.lifecycle.Observer
import com.zomato.commons.events.Event

class MediaItemViewObserver(private val mediaItemView: BaseMediaItemView) : Observer<Any> {
    // Refreshes the volume icons on every emitted event.
    override fun onChanged(t: Any?) {
        // Any value that is not an Event throws ClassCastException before the icons are refreshed.
        t as Event
        mediaItemView.updateVolumeIcons()
    }
}
