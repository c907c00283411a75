package com.zomato.kits.zcommonscore.base.data

import com.zomato.commons.events.EventKey

/** The event type published when the app's theme is to be updated; its data is the page's custom data. */
object UpdateAppThemeEvent : EventKey {
    override fun getKey(): String? = this::class.java.canonicalName
}
