package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventBus2

/**
 * The bus key is this object's fully qualified class name, so it is unique per object.
 */
object CanonicalKeyOne : EventBus2 {
    /** The theme config channel is this key itself. */
    val THEME_CONFIG: EventBus2 get() = this

    override fun getKey(): String {
        return CanonicalKeyOne::class.java.canonicalName
    }
}
