package com.zomato.kmm.jumbo.cache

import com.zomato.kmm.jumbo.models.json.FinalJsonPayload
import com.zomato.kmm.jumbo.models.json.JsonEvent

/** The event cache as the event manager and the sync manager use it. */
interface CacheActions {
    fun insertEvent(event: JsonEvent, callbacks: BufferActionCallbacks)

    /** Stores [event] so it is not sent before [delayInMs] from now. */
    fun insertEventWithDelay(event: JsonEvent, delayInMs: Long)

    fun getEventByKey(key: String): FinalJsonPayload?

    fun countTextual(status: SyncStatus): Long

    fun countProto(status: SyncStatus): Long

    /** Up to [count] pending textual events whose sync time is not after [currentTime]. */
    fun getEventsForSync(currentTime: Long, count: Long): List<FinalJsonPayload>

    fun updateStatus(ids: List<String>, status: SyncStatus)

    fun deleteJsonEvents(ids: List<String>)

    fun deleteProtoEvents(ids: List<String>)
}
