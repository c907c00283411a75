package com.zomato.kmm.jumbo.cache

/**
 * Internal API for removing all data from the cache tables.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun EventBufferManager.cleanAllBuffers() {
    // Clears the JSON table first, then the proto table.
    databases.cleanJsonBuffer()
    databases.cleanProtoBuffer()
}
