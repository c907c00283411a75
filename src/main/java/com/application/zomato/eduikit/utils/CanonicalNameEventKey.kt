package com.application.zomato.eduikit.utils

import com.zomato.commons.events.EventKey

/**
 * Event key whose `key` is the canonical name of this class.
 */
object CanonicalNameEventKey: EventKey {
    /**
     * Returns the fully qualified class name.
     */
    override fun getKey(): String? {
        return CanonicalNameEventKey::class.java.canonicalName;
    }
}
