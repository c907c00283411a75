/*
 * Registers itself with a BookmarkInteraction held weakly, so attach and detach do nothing once
 * that interaction is garbage-collected.
 */
package com.zomato.android.zcommons.bookmark

import java.lang.ref.WeakReference

class BookmarkCallbackHolder(interaction: BookmarkInteraction) : BookmarkCallback {
    private val interactionRef = WeakReference(interaction)

    fun attach() {
        interactionRef.get()?.addCallback(this)
    }

    fun detach() {
        interactionRef.get()?.removeCallback(this)
    }
}
