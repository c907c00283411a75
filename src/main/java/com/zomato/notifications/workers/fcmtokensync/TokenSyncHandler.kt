package com.zomato.notifications.workers.fcmtokensync

import java.io.IOException

/** Sends a push token to the backend; true when the backend has it. */
interface TokenSyncHandler {
    @Throws(IOException::class)
    fun syncToken(token: String): Boolean
}
