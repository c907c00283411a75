/*
 * Decides when cached events are sent to the network and what happens to them afterwards. trySync
 * launches a coroutine per call: a high priority event is looked up by key and sent alone, while a
 * normal event triggers a count of pending events that leads to a batch send once the batch size
 * or the minimum interval since the last success is reached. Sending marks items in progress and
 * posts them through the network client. On success, lastSyncTime is updated and the items are
 * marked and deleted; on failure, a worker is scheduled according to its configured type.
 */
package com.zomato.kmm.jumbo.sync

import co.touchlab.kermit.Logger
import com.zomato.kmm.jumbo.cache.BufferType
import com.zomato.kmm.jumbo.cache.CacheActions
import com.zomato.kmm.jumbo.cache.SyncStatus
import com.zomato.kmm.jumbo.core.JumboLoggers
import com.zomato.kmm.jumbo.core.configs.ClientConfig
import com.zomato.kmm.jumbo.core.manager.EventPriority
import com.zomato.kmm.jumbo.models.json.FinalJsonPayload
import com.zomato.kmm.jumbo.models.json.JsonNetworkData
import com.zomato.kmm.jumbo.sync.network.JNetworkClient
import com.zomato.kmm.jumbo.sync.worker.WorkerActions
import com.zomato.kmm.jumbo.sync.worker.WorkerType
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JSyncManager(
    private val cacheActions: CacheActions,
    private val workerActions: WorkerActions,
    private val networkClient: JNetworkClient<JsonNetworkData>,
    private val config: ClientConfig
) : SyncActions {

    private val coroutineContext = JumboLoggers.createExceptionHandler("SyncManager")

    private val scope = CoroutineScope(coroutineContext)

    /**
     * Starts at construction time, so the time-based rule cannot fire until minSyncDurationMs
     * after creation; it is atomic because the launched coroutines may read and write it at once.
     */
    private val lastSyncTime = atomic(System.currentTimeMillis())

    override fun startSync() {
        workerActions.initialize(config.dbName)
    }

    override fun trySync(eventKey: String, priority: EventPriority) {
        // Each call returns immediately and its work may overlap with other calls; exceptions go
        // to the handler created above.
        scope.launch {
            when (priority) {
                EventPriority.HIGH -> {
                    onHighPriorityEvent(eventKey)
                }
                EventPriority.NORMAL -> onNewEvent()
            }
        }
    }

    private suspend fun onHighPriorityEvent(key: String) {
        JumboLoggers.syncLogger.d("High priority sync event started - $key")
        // If no cached event matches the key, nothing is sent or scheduled.
        cacheActions.getEventByKey(key)?.let {
            handleTextualSync(listOf(it))
        }
    }

    private suspend fun onNewEvent() {
        val textualCount = cacheActions.countTextual(SyncStatus.PENDING)
        val protoCount = cacheActions.countProto(SyncStatus.PENDING)
        val finalCount = textualCount + protoCount
        when {
            // Proto events count toward the trigger: with a batch size of 50, 30 textual plus 20
            // proto pending gives 50 and starts a sync.
            finalCount >= config.eventBatchSize -> {
                JumboLoggers.syncLogger.d("Batch size limit reached: textual($textualCount), proto($protoCount)")
                fetchEventsForSync(textualCount, protoCount)
            }
            else -> {
                // With a 60000 ms minimum, a last success 70 s ago and 3 pending, a sync starts;
                // with 0 pending, nothing happens.
                if (System.currentTimeMillis() - lastSyncTime.value >= config.minSyncDurationMs && finalCount > 0) {
                    JumboLoggers.syncLogger.d("Min sync duration reached: Last sync time(${lastSyncTime.value})")
                    fetchEventsForSync(textualCount, protoCount)
                }
            }
        }
    }

    private suspend fun fetchEventsForSync(textualCount: Long, protoCount: Long) {
        JumboLoggers.syncLogger.d("Sync started with textual cache size: $textualCount, proto cache size: $protoCount")
        val currentTime = System.currentTimeMillis()
        // Only textualCount is passed here, and only JSON payloads are sent, so pending proto
        // events are not fetched by this path.
        val allEventsForSync = cacheActions.getEventsForSync(currentTime, textualCount)

        handleTextualSync(allEventsForSync)
    }

    private suspend fun handleTextualSync(textualItems: List<FinalJsonPayload>) {
        // An empty list skips the network call and leaves every status unchanged.
        if (textualItems.isEmpty()) return
        val success = syncTextualEvents(textualItems)
        if (!success) {
            JumboLoggers.syncLogger.d("Textual sync failed")
            val clientDbName = config.dbName
            val batchSize = config.eventBatchSize
            // Failed items keep the IN_PROGRESS status set before sending; the one-time worker
            // gets the database name, the periodic one the retry count.
            when (workerActions.config.type) {
                WorkerType.ONE_TIME -> workerActions.scheduleOneTime(batchSize, clientDbName)
                WorkerType.PERIODIC -> workerActions.schedulePeriodic(batchSize, workerActions.config.retryCount)
            }
        } else {
            val currentTime = System.currentTimeMillis()
            // Updated only on success, so after failures the time rule keeps letting normal events
            // start a sync.
            lastSyncTime.value = currentTime
            val ids = textualItems.map { it.id }
            handleSyncSuccess(ids, BufferType.JSON)
        }
    }

    private suspend fun handleSyncSuccess(eventIds: List<String>, eventType: BufferType) {
        withContext(coroutineContext) {
            Logger.d("Sync success for ${eventIds.size} events")
            Logger.d("Synced ids - ${eventIds.joinToString(separator = ", ")}")
            // Status is set to SUCCESS before the rows are deleted.
            cacheActions.updateStatus(eventIds, SyncStatus.SUCCESS)
            if (eventType == BufferType.JSON) {
                cacheActions.deleteJsonEvents(eventIds)
            } else if (eventType == BufferType.PROTO) {
                cacheActions.deleteProtoEvents(eventIds)
            }
            Logger.d("Synced ${eventIds.size} events have been deleted")
            Logger.d("Deleted ids - ${eventIds.joinToString(separator = ", ")}")
        }
    }

    private suspend fun syncTextualEvents(allItems: List<FinalJsonPayload>): Boolean {
        JumboLoggers.syncLogger.d("Sync started for ${allItems.size} textual events")
        // set status inProgress
        cacheActions.updateStatus(allItems.map { it.id }, SyncStatus.IN_PROGRESS)

        // Statuses are already IN_PROGRESS when the request goes out; the boolean result decides
        // between cleanup and scheduling a retry.
        return networkClient.sendEvents(JsonNetworkData(allItems))

    }
}
