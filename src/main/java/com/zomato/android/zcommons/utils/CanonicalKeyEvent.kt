/*
 * Provides an event bus whose key is its own canonical class name.
 */
package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventBus2

object CanonicalKeyEvent : EventBus2{
    override fun getKey(): String = CanonicalKeyEvent::class.java.canonicalName


}
