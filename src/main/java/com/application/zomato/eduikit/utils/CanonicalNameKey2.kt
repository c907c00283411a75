package com.application.zomato.eduikit.utils

import com.zomato.commons.events.EventKey

/**
 * Event key whose `key` is the canonical name of this class.
 */
object CanonicalNameKey2: EventKey {
    /**
     * Returns the fully qualified class name.
     */
    override fun getKey(): String? {
        return CanonicalNameKey2::class.java.canonicalName;
    }
}
