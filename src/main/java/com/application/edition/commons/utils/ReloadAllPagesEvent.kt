/*
 * Declares a singleton EventBus2 implementation identified by a string key.
 */
package com.application.edition.commons.utils

import com.zomato.commons.events.EventBus2

object ReloadAllPagesEvent : EventBus2 {
    /**
     * The key is this object's fully qualified class name.
     */
    override fun getKey(): String = ReloadAllPagesEvent::class.java.canonicalName
}
