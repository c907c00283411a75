package com.application.zomato.eduikit.utils

import com.zomato.commons.events.EventBus2

/**
 * Event-bus key of the "fetch the data again" event; the key is the canonical class name, so it
 * is unique to this object.
 */
object FetchDataSubscriber : EventBus2 {
    override fun getKey(): String? = this::class.java.canonicalName
}
