/*
 * Singleton event bus key whose getKey returns this object's canonical class name.
 */
package com.application.zomato.eduikit.utils

import com.zomato.commons.events.EventBus2

object AnimationKeyProvider :EventBus2 {
    override fun getKey(): String? = AnimationKeyProvider::class.java.canonicalName


}
