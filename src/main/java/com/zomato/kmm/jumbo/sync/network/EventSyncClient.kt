/*
 * Sends a batch of event data to the server through a Retrofit API built from the network config.
 * It reduces the outcome to a boolean: true only for a successful HTTP status, and false for an
 * error status or any thrown exception.
 */
package com.zomato.kmm.jumbo.sync.network

import com.zomato.kmm.jumbo.core.JumboLoggers
import com.zomato.kmm.jumbo.core.configs.NetworkConfig
import com.zomato.kmm.jumbo.models.json.JsonNetworkData
import com.zomato.kmm.jumbo.utils.json

internal class EventSyncClient constructor(networkConfig: NetworkConfig) : JNetworkClient<JsonNetworkData>() {
    val api = RetrofitFactory(networkConfig).retrofit.create(EventApi::class.java)
    override fun send(networkData: JsonNetworkData): Boolean {
        return try {
            JumboLoggers.networkLogger.d { "Sending events to server: " + json.encodeToString(JsonNetworkData.serializer(), networkData) }
            // execute() runs the call synchronously, so send blocks the calling thread until a
            // response arrives or a timeout fires.
            return api.sendEvents(networkData).execute().isSuccessful
        } catch (throwable: Throwable) {
            JumboLoggers.networkLogger.e(throwable) { "Error while sending events" }
            false
        }
    }
}
