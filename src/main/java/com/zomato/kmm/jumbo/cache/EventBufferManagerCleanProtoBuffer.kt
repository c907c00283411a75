package com.zomato.kmm.jumbo.cache

/**
 * Internal API for removing all data from cache table.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun EventBufferManager.cleanProtoBuffer() {
    // Deletes every proto event row, sent or not.
    databases.cleanProtoBuffer()
}
