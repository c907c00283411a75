package com.application.edition.commons.utils

import com.zomato.commons.events.EventBus2

object PageEventKey : EventBus2 {
    override fun getKey(): String = PageEventKey::class.java.canonicalName

    /** Posted by a page as it closes. */
    object EXIT : EventBus2 {
        override fun getKey(): String = EXIT::class.java.canonicalName
    }
}
