/*
 * Supplies an EventBus2 key equal to this object's canonical class name.
 */
package com.application.zomato.eduikit.utils

import com.zomato.commons.events.EventBus2

object CanonicalNameKey : EventBus2 {
    override fun getKey(): String = CanonicalNameKey::class.java.canonicalName
}
