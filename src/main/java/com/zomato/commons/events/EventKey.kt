package com.zomato.commons.events

/** An event type identified by its [getKey] string. */
interface EventKey : EventBus2 {
    override fun getKey(): String?
}
