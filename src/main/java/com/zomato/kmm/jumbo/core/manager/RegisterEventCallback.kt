package com.zomato.kmm.jumbo.core.manager

import com.zomato.kmm.jumbo.cache.BufferActionCallbacks

/**
 * Told the key an event was stored under; hands it with the event's priority to the manager's
 * sync, which sends a HIGH event at once.
 */
internal class RegisterEventCallback(
    private val manager: JEventManagerImpl,
    private val priority: EventPriority
) : BufferActionCallbacks {

    override fun onIdAvailable(eventName: String, id: String) {
        manager.syncActions.trySync(id, priority)
    }
}
