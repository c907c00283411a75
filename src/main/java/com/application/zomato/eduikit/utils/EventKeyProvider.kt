/*
 * A singleton EventBus2 whose key is its own canonical class name, or empty if that is null.
 */
package com.application.zomato.eduikit.utils

import com.zomato.commons.events.EventBus2

object EventKeyProvider : EventBus2 {

    override fun getKey(): String {
        return EventKeyProvider::class.java.canonicalName.orEmpty()
    }
}
