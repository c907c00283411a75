/*
 * EventBus2 key whose getKey returns this object's canonical class name.
 */
package com.application.edition.commons.utils

import com.zomato.commons.events.EventBus2

object ScreenEventKey : EventBus2 {
    override fun getKey(): String = ScreenEventKey::class.java.canonicalName
}
