package com.zomato.commons.events

import androidx.lifecycle.Observer

/** Observer of [EventBus] that gets the event's key and its data (the event itself when it has none). */
interface EventBusObserver : Observer<Event> {
    fun observeEvent(eventKey: String, event: Any)

    override fun onChanged(value: Event) {
        observeEvent(value.type.key.orEmpty(), value.data ?: value)
    }
}
