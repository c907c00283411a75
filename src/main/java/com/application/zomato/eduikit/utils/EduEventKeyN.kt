/*
 * Event bus key object that returns its own canonical class name.
 */
package com.application.zomato.eduikit.utils

import com.zomato.commons.events.EventBus2

object EduEventKeyN: EventBus2 {
    override fun getKey(): String {
        return EduEventKeyN::class.java.canonicalName
    }
}
