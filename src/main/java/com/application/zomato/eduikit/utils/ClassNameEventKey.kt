/*
 * Supplies an event-bus key equal to this object's canonical class name.
 */
package com.application.zomato.eduikit.utils

import com.zomato.commons.events.EventBus2

object ClassNameEventKey : EventBus2 {
    override fun getKey(): String {
        return ClassNameEventKey::class.java.canonicalName
    }
}
