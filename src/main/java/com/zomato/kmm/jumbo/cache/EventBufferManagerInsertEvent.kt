package com.zomato.kmm.jumbo.cache

import com.zomato.kmm.jumbo.models.json.JsonEvent

/**
 * Insert event in the database to send in future calls.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun EventBufferManager.insertEvent(
    jsonEvent: JsonEvent,
    bufferActionCallbacks: BufferActionCallbacks
) {
    // The current time is stored as the expiry, so the event is due at once.
    val id =
        databases.insertJsonEvent(jsonEvent, System.currentTimeMillis())
    // Hands the new row id to the caller, keyed by event name.
    bufferActionCallbacks.onIdAvailable(jsonEvent.payload.tableName, id)
}
