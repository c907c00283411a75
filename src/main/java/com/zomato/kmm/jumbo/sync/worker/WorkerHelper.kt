/*
 * Moves cached events from a per-client SQLite database to the network and deletes them once the
 * send succeeds. Drivers and database wrappers are held per database name in two maps:
 * textualCacheFor fills the driver map, the sync methods fill the wrapper map, and closeDriver
 * clears both. handleTextEvents takes PENDING rows, marks them IN_PROGRESS, sends them, then marks
 * them SUCCESS and deletes them. syncPartialEvents resends rows left IN_PROGRESS and deletes them
 * on success.
 */
package com.zomato.kmm.jumbo.sync.worker

import app.cash.sqldelight.db.SqlDriver
import com.zomato.kmm.jumbo.cache.DriverFactory
import com.zomato.kmm.jumbo.cache.EventDatabases
import com.zomato.kmm.jumbo.cache.SyncStatus
import com.zomato.kmm.jumbo.cache.sql.JumboDB
import com.zomato.kmm.jumbo.core.JumboLoggers
import com.zomato.kmm.jumbo.core.configs.ConfigPrefs
import com.zomato.kmm.jumbo.core.configs.NetworkConfig
import com.zomato.kmm.jumbo.models.json.JsonDBPayload
import com.zomato.kmm.jumbo.models.json.JsonNetworkData
import com.zomato.kmm.jumbo.sync.network.EventSyncClient
import com.zomato.kmm.jumbo.sync.network.JNetworkClient
import com.zomato.kmm.jumbo.utils.copyWithId
import com.zomato.kmm.jumbo.utils.json

class WorkerHelper(val driverFactory: DriverFactory) {
    /**
     * Holds the database wrappers by name. closeDriver removes an entry here together with its
     * driver, so a wrapper over a closed driver is not reused.
     */
    val cacheByName = mutableMapOf<String, EventDatabases>()

    val driverByName = mutableMapOf<String, SqlDriver>()

    /**
     * Reuses an open driver for the name but builds a new EventDatabases on every call, so callers
     * keep the result in cacheByName themselves.
     */
    fun textualCacheFor(name: String): EventDatabases {
        val driver = driverByName.getOrPut(name) {
            driverFactory.createDriver(name)
        }

        return EventDatabases(JumboDB(driver))
    }

    private fun closeDriver(name: String) {
        cacheByName.remove(name)
        driverByName.remove(name)?.close()
    }

    /**
     * Headers are handed over as a lambda rather than a built map.
     */
    private fun createNetworkConfig(
        url: String,
        isGzipEnabled: Boolean,
        networkHeaderMap: () -> Map<String, String>
    ): NetworkConfig =
        NetworkConfig.Builder()
            .url(url)
            .gzipEnabled(isGzipEnabled)
            .networkHeaderMap(networkHeaderMap)
            .build()

    /**
     * Returns false only when a send fails. It returns true when the batch is sent or when no
     * PENDING rows are found, fetching at most eventBatchSize of them.
     */
    suspend fun handleTextEvents(prefs: ConfigPrefs): Boolean {
        val dbName = prefs.dbName
        val groupSize = prefs.eventBatchSize.toLong()
        JumboLoggers.syncLogger.d { "Worker: Fetching textual events" }
        // Each row's cacheData is decoded as JSON and given the row's id, so later status updates
        // and deletes address the same rows.
        val events = cacheByName.getOrPut(dbName) {
            textualCacheFor(dbName)
        }.getEvents(
            System.currentTimeMillis(),
            groupSize,
            SyncStatus.PENDING
        )
            .map { row -> json.decodeFromString(JsonDBPayload.serializer(), row.cacheData).copyWithId(row.id) }
        if (events.isNotEmpty()) {
            val config = createNetworkConfig(
                prefs.baseUrl,
                prefs.isGzipEnabled,
                networkHeaderMap = { NetworkUtils.getTextualHeaders(prefs) }
            )
            val client: JNetworkClient<JsonNetworkData> = config.networkClient ?: EventSyncClient(config)
            val cache = cacheByName.getOrPut(dbName) {
                textualCacheFor(dbName)
            }
            // Rows are marked IN_PROGRESS before sending, so a later fetch for PENDING rows skips
            // them and syncPartialEvents can find them instead.
            cache.updateSyncStatus(events.map { it.id }, SyncStatus.IN_PROGRESS)
            val isSynced = client.sendEvents(JsonNetworkData(events))
            if (isSynced) {
                JumboLoggers.syncLogger.d { "Worker: Synced - ${events.joinToString(", ") { it.id }}" }
                val ids = events.map { it.id }
                JumboLoggers.syncLogger.d { "Deleted ids - ${ids.joinToString(", ")}" }
                val cacheForUpdate = cacheByName.getOrPut(dbName) { textualCacheFor(dbName) }
                cacheForUpdate.updateSyncStatus(ids, SyncStatus.SUCCESS)
                cacheForUpdate.deleteEvents(ids)
                driverByName[dbName]?.close()
                return true
            } else {
                // Rows sent in a failed batch stay IN_PROGRESS.
                JumboLoggers.syncLogger.d { "Worker: Textual events sync failed!" }
                closeDriver(dbName)
                return false
            }
        }
        JumboLoggers.syncLogger.d { "Worker: No textual events found!" }
        closeDriver(dbName)
        return true

    }

    /**
     * Resends up to 50 IN_PROGRESS rows. On failure the rows keep that status for a later run.
     */
    suspend fun syncPartialEvents(prefs: ConfigPrefs) {
        val dbName = prefs.dbName
        val groupSize = 50L
        val cache = cacheByName.getOrPut(dbName) { textualCacheFor(dbName) }
        val events = cache.getEvents(
            System.currentTimeMillis(),
            groupSize,
            SyncStatus.IN_PROGRESS
        )
            .map { row -> json.decodeFromString(JsonDBPayload.serializer(), row.cacheData).copyWithId(row.id) }
        if (events.isNotEmpty()) {
            val config = createNetworkConfig(
                prefs.baseUrl,
                prefs.isGzipEnabled,
                networkHeaderMap = { NetworkUtils.getTextualHeaders(prefs) }
            )
            val client: JNetworkClient<JsonNetworkData> = config.networkClient ?: EventSyncClient(config)
            val isSynced = client.sendEvents(JsonNetworkData(events))
            if (isSynced) {
                JumboLoggers.syncLogger.d { "Worker: Partial Synced - ${events.joinToString(", ", transform = SyncEventIdMapper())}" }
                cache.updateSyncStatus(events.map { it.id }, SyncStatus.SUCCESS)
                // Calls deleteEvents with the sent ids, as handleTextEvents does.
                cache.deleteEvents(events.map { it.id })
            } else {
                JumboLoggers.syncLogger.d { "Worker: Partial Textual events sync failed!" }
            }
        } else {
            JumboLoggers.syncLogger.d { "Worker: No partial textual events found!" }

        }
        // Closes the driver on every path that returns normally and drops both map entries, so the
        // next call opens a fresh driver.
        closeDriver(dbName)
    }
}
