/*
 * Callback registry: BookmarkCallbackHolder adds itself on attach and removes itself on detach.
 */
package com.zomato.android.zcommons.bookmark

interface BookmarkInteraction {
    fun addCallback(callback: BookmarkCallback)
    fun removeCallback(callback: BookmarkCallback)
}
