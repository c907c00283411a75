package com.zomato.kmm.jumbo.cache

import com.zomato.kmm.jumbo.cache.sql.JumboDB
import com.zomato.kmm.jumbo.cache.sql.textualCache.GetCacheList
import com.zomato.kmm.jumbo.cache.sql.textualCache.GetEvent
import com.zomato.kmm.jumbo.models.json.JsonDBPayload
import com.zomato.kmm.jumbo.models.json.JsonEvent
import com.zomato.kmm.jumbo.models.json.JsonPayloadData
import com.zomato.kmm.jumbo.utils.json
import java.util.UUID

/**
 * The cached events of one client: JSON events in textual_cache, proto events in proto_cache.
 * Sync status is stored by its ordinal (PENDING = 0, as the schema migration sets old rows).
 */
class EventDatabases(private val db: JumboDB) {

    /** Up to [limit] events in [status] whose sync time is not after [syncTime], by priority. */
    fun getEvents(syncTime: Long, limit: Long, status: SyncStatus): List<GetCacheList> =
        db.textualCacheQueries.getCacheList(syncTime, status.ordinal.toLong(), limit).executeAsList()

    fun getEvent(id: String): GetEvent? = db.textualCacheQueries.getEvent(id).executeAsOneOrNull()

    /** How many textual events are in [status] with a sync time not after [syncTime]. */
    fun countTextual(syncTime: Long, status: SyncStatus): Long =
        db.textualCacheQueries.getCacheSize(syncTime, status.ordinal.toLong()).executeAsOne()

    fun countProto(syncTime: Long, status: SyncStatus): Long =
        db.protoCacheQueries.getCacheSize(syncTime, status.ordinal.toLong()).executeAsOne()

    /** Deletes the listed proto events whose sync time is not after [syncTime]. */
    fun deleteProtoEvents(syncTime: Long, ids: List<String>) {
        if (ids.isEmpty()) return
        db.protoCacheQueries.deleteEvents(syncTime, ids)
    }

    /**
     * Stores [jsonEvent] as PENDING, not to be sent before [syncTime]; returns its new key. The
     * row holds the header map and the JSON-encoded payload, the form copyWithId reads back.
     */
    fun insertJsonEvent(jsonEvent: JsonEvent, syncTime: Long): String {
        val id = UUID.randomUUID().toString()
        val payload = json.encodeToString<JsonPayloadData>(jsonEvent.payload)
        val cacheData = json.encodeToString<JsonDBPayload>(JsonDBPayload(jsonEvent.headerMap, payload))
        db.textualCacheQueries.insert(id, jsonEvent.priority.toLong(), cacheData, syncTime, SyncStatus.PENDING.ordinal.toLong())
        return id
    }

    fun updateSyncStatus(ids: List<String>, status: SyncStatus) {
        if (ids.isEmpty()) return
        db.textualCacheQueries.updateSyncStatus(status.ordinal.toLong(), ids)
    }

    fun deleteEvents(ids: List<String>) {
        if (ids.isEmpty()) return
        db.textualCacheQueries.deleteEvents(ids)
    }

    /** Empties the textual cache. */
    fun delete() = cleanJsonBuffer()

    fun cleanJsonBuffer() {
        db.textualCacheQueries.deleteAll()
    }

    fun cleanProtoBuffer() {
        db.protoCacheQueries.deleteAll()
    }
}
