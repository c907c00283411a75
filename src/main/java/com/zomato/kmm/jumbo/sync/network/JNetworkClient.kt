package com.zomato.kmm.jumbo.sync.network

/**
 * Sends one batch of events to the server. Implementers write [send]; the sync code calls
 * [sendEvents]. True means the server took the batch.
 */
abstract class JNetworkClient<T> {
    protected abstract fun send(networkData: T): Boolean

    fun sendEvents(networkData: T): Boolean = send(networkData)
}
