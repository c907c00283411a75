/*
 * Turns each CacheActions call into an EventDatabases call, using the current time as the sync
 * time. A stored event is due at once, and its new key goes to the callbacks, which start the
 * sync. Reads decode the stored JSON back into a FinalJsonPayload that carries its row key.
 */
package com.zomato.kmm.jumbo.cache

import com.zomato.kmm.jumbo.models.json.FinalJsonPayload
import com.zomato.kmm.jumbo.models.json.JsonDBPayload
import com.zomato.kmm.jumbo.models.json.JsonEvent
import com.zomato.kmm.jumbo.utils.copyWithId
import com.zomato.kmm.jumbo.utils.json

/**
 * The event cache of one client (see also its extension functions): JSON events go to the textual
 * cache; counts and reads only see events whose sync time has come.
 */
internal class EventBufferManager(val databases: EventDatabases) : CacheActions {

    override fun insertEvent(event: JsonEvent, callbacks: BufferActionCallbacks) {
        // The new key reaches the callbacks only after the row is written, so a sync started from
        // there can already read it.
        val id = databases.insertJsonEvent(event, System.currentTimeMillis())
        callbacks.onIdAvailable(event.payload.tableName, id)
    }

    override fun insertEventWithDelay(event: JsonEvent, delayInMs: Long) {
        // The argument order (delay, event) matches no member, so this resolves to the extension
        // function and not back to this method.
        insertEventWithDelay(delayInMs, event)
    }

    override fun getEventByKey(key: String): FinalJsonPayload? =
        databases.getEvent(key)?.let { toPayload(it.id, it.cacheData) }

    /**
     * Only rows already due count: an event delayed by 5000 ms is left out until 5000 ms have
     * passed.
     */
    override fun countTextual(status: SyncStatus): Long = databases.countTextual(System.currentTimeMillis(), status)

    override fun countProto(status: SyncStatus): Long = databases.countProto(System.currentTimeMillis(), status)

    override fun getEventsForSync(currentTime: Long, count: Long): List<FinalJsonPayload> =
        databases.getEvents(currentTime, count, SyncStatus.PENDING).map { toPayload(it.id, it.cacheData) }

    override fun updateStatus(ids: List<String>, status: SyncStatus) = databases.updateSyncStatus(ids, status)

    override fun deleteJsonEvents(ids: List<String>) = databases.deleteEvents(ids)

    /**
     * Only listed proto rows already due are deleted; a listed row with a later sync time stays.
     */
    override fun deleteProtoEvents(ids: List<String>) = databases.deleteProtoEvents(System.currentTimeMillis(), ids)

    /**
     * The stored text must be in the JsonDBPayload form insertJsonEvent writes, or decoding throws
     * here.
     */
    private fun toPayload(id: String, cacheData: String): FinalJsonPayload =
        json.decodeFromString<JsonDBPayload>(cacheData).copyWithId(id)
}
