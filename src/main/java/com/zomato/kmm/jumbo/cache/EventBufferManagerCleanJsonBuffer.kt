package com.zomato.kmm.jumbo.cache

/**
 * Internal API for removing all data from cache table.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun EventBufferManager.cleanJsonBuffer() {
    // Deletes every JSON event row, sent or not.
    databases.cleanJsonBuffer()
}
