package com.application.zomato.eduikit.utils

import com.zomato.commons.events.EventBus2

/**
 * Event-bus key; the key is the class's canonical name, so it is unique to this object.
 */
object TrBookingRefreshEvent : EventBus2 {
    override fun getKey(): String {
        return TrBookingRefreshEvent::class.java.canonicalName
    }
}
