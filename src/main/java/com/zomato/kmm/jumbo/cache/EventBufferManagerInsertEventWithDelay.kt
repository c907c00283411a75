package com.zomato.kmm.jumbo.cache

import com.zomato.kmm.jumbo.models.json.JsonEvent

/**
 * Insert event in the database after delay to send in future calls.
 *
 * @param delayInMs Delay in millis added to the current time.
 * @param jsonEvent Insert data into database with relevant fields for sending events.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun EventBufferManager.insertEventWithDelay(
    delayInMs: Long,
    jsonEvent: JsonEvent,
): String {
    // A delay of 1000 made at time 5000 gives an expiry of 6000; a zero delay behaves like
    // insertEvent.
    val expiry = System.currentTimeMillis() + delayInMs
    return databases.insertJsonEvent(
        jsonEvent, expiry
    )
}
