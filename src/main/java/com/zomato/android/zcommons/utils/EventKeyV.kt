/*
 * Event bus key; its key string is this object's canonical class name.
 */
package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventBus2

object EventKeyV : EventBus2 {
    override fun getKey() = EventKeyV::class.java.canonicalName
}
