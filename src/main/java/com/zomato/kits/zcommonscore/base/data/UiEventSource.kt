package com.zomato.kits.zcommonscore.base.data

import com.zomato.commons.events.EventKey

/** The event type of UI changes (such as a theme switch) that screens listen for. */
object UiEventSource {
    @JvmField
    val EVENT_KEY: EventKey = object : EventKey {
        override fun getKey(): String = "ui_event"
    }
}
