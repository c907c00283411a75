/*
 * Event bus key whose value is this object's fully qualified class name.
 */
package com.application.zomato.eduikit.videoutils

import com.zomato.commons.events.EventBus2

object ClassNameEventKey : EventBus2 {
    override fun getKey(): String = ClassNameEventKey::class.java.canonicalName
}
