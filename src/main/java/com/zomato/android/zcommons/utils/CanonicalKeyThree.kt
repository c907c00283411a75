/*
 * Singleton EventBus2 key whose getKey returns this object's canonical class name.
 */
package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventBus2

object CanonicalKeyThree : EventBus2 {
    override fun getKey(): String {
        return CanonicalKeyThree::class.java.canonicalName
    }
}
