/*
 * Singleton event bus key whose getKey returns this object's canonical class name.
 */
package com.application.zomato.eduikit.utils

import com.zomato.commons.events.EventBus2

object SnippetKeyProvider : EventBus2 {
    override fun getKey(): String? = SnippetKeyProvider::class.java.canonicalName
}
