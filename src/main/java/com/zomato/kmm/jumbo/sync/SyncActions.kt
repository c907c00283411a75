package com.zomato.kmm.jumbo.sync

import com.zomato.kmm.jumbo.core.manager.EventPriority

/** Sending of cached events, as the event manager drives it. */
interface SyncActions {
    /** Sets up the background worker of the client. */
    fun startSync()

    /** Called after an event is stored under [eventKey]; a HIGH event is sent at once. */
    fun trySync(eventKey: String, priority: EventPriority)
}
