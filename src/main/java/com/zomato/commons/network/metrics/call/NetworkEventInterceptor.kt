package com.zomato.commons.network.metrics.call

import com.zomato.commons.network.metrics.models.NetworkEventTag
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class NetworkEventInterceptor constructor(private val client: OkHttpClient) : Call.Factory {
    // Attaches a fresh NetworkEventTag to every request before the call is created.
    override fun newCall(request: Request): Call {
        // A new tag per call gives every request its own id, even when the same Request is reused.
        val eventTag = NetworkEventTag()
        // Keyed by class, so the tag is later read with tag(NetworkEventTag::class.java).
        val taggedRequest = request.newBuilder().tag(NetworkEventTag::class.java, eventTag).build()

        return client.newCall(taggedRequest)
    }
}
