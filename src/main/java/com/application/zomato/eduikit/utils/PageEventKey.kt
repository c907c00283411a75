/*
 * Event bus key; getKey gives this object's own canonical class name.
 */
package com.application.zomato.eduikit.utils

import com.zomato.commons.events.EventBus2

object PageEventKey: EventBus2 {
    override fun getKey(): String? = this::class.java.canonicalName
}
