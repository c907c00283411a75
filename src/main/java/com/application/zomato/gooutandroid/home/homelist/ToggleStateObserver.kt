package com.application.zomato.gooutandroid.home.homelist

import androidx.lifecycle.Observer
import com.application.zomato.eduikit.utils.SnippetToggleUpdater
import com.quavaren.snippetregistrykt.protos.UpdateToggleStateActionData
import com.zomato.commons.events.Event

/** Applies toggle updates from the event bus to the home list's rows. */
class ToggleStateObserver(private val fragment: HomeListFragment) : Observer<Event> {
    override fun onChanged(value: Event) {
        val data = value.data as? UpdateToggleStateActionData ?: return
        SnippetToggleUpdater.updateToggleState(fragment.universalAdapter, data)
    }
}
