/*
 * Event bus key whose identifier is this object's canonical class name.
 */
package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventBus2

object EventKeyU : EventBus2 {
    override fun getKey() = EventKeyU::class.java.canonicalName
}
