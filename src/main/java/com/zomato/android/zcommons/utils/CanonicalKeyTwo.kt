/*
 * Singleton EventBus2 key; getKey yields this object's canonical class name.
 */
package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventBus2

object CanonicalKeyTwo : EventBus2 {
    override fun getKey(): String {
        return CanonicalKeyTwo::class.java.canonicalName
    }
}
