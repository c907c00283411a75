package com.zomato.android.zcommons.bookmark

import java.util.concurrent.CopyOnWriteArraySet

/** App-wide register of bookmark callbacks; screens add theirs while shown and remove them after. */
object BookmarkManager : BookmarkInteraction {
    private val callbacks = CopyOnWriteArraySet<BookmarkCallback>()

    override fun addCallback(callback: BookmarkCallback) {
        callbacks.add(callback)
    }

    override fun removeCallback(callback: BookmarkCallback) {
        callbacks.remove(callback)
    }
}
