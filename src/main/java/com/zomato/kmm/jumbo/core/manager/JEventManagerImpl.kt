/*
 * Turns register calls into stored events: each call launches a coroutine that waits for the
 * client preferences, builds an event stamped with the current sequence id and passes it to the
 * cache actions, either at once with a priority callback or after a delay. Construction starts a
 * collector that copies the stored sequence id into a field, starts syncing and checks the
 * datastore path. Events read that field only when their action runs.
 */
package com.zomato.kmm.jumbo.core.manager

import com.zomato.kmm.jumbo.cache.CacheActions
import com.zomato.kmm.jumbo.core.configs.ClientConfig
import com.zomato.kmm.jumbo.core.JumboLoggers.createExceptionHandler
import com.zomato.kmm.jumbo.core.JumboLoggers.requireDatastorePath
import com.zomato.kmm.jumbo.sync.SyncActions
import com.zomato.kmm.jumbo.utils.createEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class JEventManagerImpl(
    private val cacheActions: CacheActions,
    internal val syncActions: SyncActions,
    private val clientConfig: ClientConfig
) {
    /**
     * Every coroutine this class launches, including those from handleEvent, runs in this context.
     */
    private val coroutineContext = createExceptionHandler("EventManager")

    private var sequenceId = 0L

    init {
        val scope = CoroutineScope(coroutineContext)
        // Keeps the in-memory sequence id in step with the stored one.
        scope.launch {
            clientConfig.prefs.getSequenceIdFlow().collectLatest {
                sequenceId = it
            }
        }
        // Sync starts without waiting for the datastore path check below, which runs in its own
        // coroutine.
        syncActions.startSync()
        scope.launch {
            val dataStorePath = requireDatastorePath()
            if (dataStorePath == null) {
                // Thrown inside the launched coroutine, so it goes to the scope's context, not to
                // the constructor's caller.
                throw NullPointerException()
            }
        }
    }

    // Runs the action once the client preferences are ready.
    internal fun handleEvent(action: suspend () -> Unit) {
        CoroutineScope(coroutineContext).launch {
            clientConfig.prefs.awaitReady()
            action()
        }
    }
    fun registerEvent(
        tableName: String,
        map: Map<String, Any>,
        headerMap: Map<String, Any>,
        priority: EventPriority
    ) {
        handleEvent {
            // sequenceId is read when the action runs after awaitReady, so it can differ from its
            // value when registerEvent was called.
            val event =
                createEvent(
                    tableName,
                    eventData = map,
                    headerMap = headerMap,
                    priority = priority,
                    sequenceId
                )
            cacheActions.insertEvent(event, RegisterEventCallback(this, priority))
        }
    }
    fun registerEventWithDelay(
        tableName: String,
        map: Map<String, Any>,
        headerMap: Map<String, Any>,
        delayInMS: Long
    ) {
        handleEvent {
            val event =
                createEvent(
                    tableName,
                    eventData = map,
                    headerMap = headerMap,
                    priority = EventPriority.NORMAL,
                    sequenceId
                )
            // Delayed events always use NORMAL priority and get no insert callback.
            cacheActions.insertEventWithDelay(event, delayInMS)
        }
    }
}
