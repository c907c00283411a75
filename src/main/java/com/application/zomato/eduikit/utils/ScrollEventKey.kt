/*
 * Event bus key object keyed by its own canonical class name.
 */
package com.application.zomato.eduikit.utils

import com.zomato.commons.events.EventBus2

object ScrollEventKey: EventBus2 {
    override fun getKey(): String? = this::class.java.canonicalName
}
