package com.application.edition.commons.genericListing

interface SuspendStringHandler<A, B> {
    /**
     * Takes an untyped input and a message id, and may suspend before returning any value.
     */
    suspend fun handleSuspend(input: Any?, msgId: String): Any?
}
