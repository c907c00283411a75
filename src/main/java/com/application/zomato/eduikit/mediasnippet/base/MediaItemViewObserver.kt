package com.application.zomato.eduikit.mediasnippet.base

import androidx.lifecycle.Observer
import com.zomato.commons.events.Event

class MediaItemViewObserver(private val mediaItemView: BaseMediaItemView) : Observer<Event> {
    // Refreshes the volume icons on every emitted event.
    override fun onChanged(t: Event) {
        mediaItemView.updateVolumeIcons()
    }
}
