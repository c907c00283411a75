package com.application.zomato.eduikit.utils

import com.zomato.commons.events.EventBus2

/** Event-bus keys grouped under one name. */
object EduEventKeys {
    /** Published when list items were updated elsewhere, so open sheets refresh them. */
    object UPDATE_EVENT : EventBus2 {
        override fun getKey(): String {
            return UPDATE_EVENT::class.java.canonicalName
        }
    }
}
