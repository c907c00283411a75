package com.zomato.kmm.jumbo.core.configs

import com.zomato.kmm.jumbo.models.json.JsonNetworkData
import com.zomato.kmm.jumbo.sync.network.JNetworkClient

/**
 * Where and how event batches are sent: the base url, whether bodies are gzipped, and the headers
 * each request carries (read when the client is built). Timeouts are in seconds; no caller sets
 * them, so they keep OkHttp's own default of 10.
 */
class NetworkConfig private constructor(
    val baseUrl: String?,
    val isGzipEnabled: Boolean,
    private val networkHeaderMap: (() -> Map<String, String>)?,
    val connectTimeout: Long,
    val readTimeout: Long,
    val writeTimeout: Long,
) {
    fun headers(): Map<String, String>? = networkHeaderMap?.invoke()

    /** A client that replaces the default one; the builder sets none, so the default is used. */
    internal val networkClient: JNetworkClient<JsonNetworkData>? = null

    class Builder {
        private var url: String? = null
        private var gzipEnabled: Boolean = false
        private var networkHeaderMap: (() -> Map<String, String>)? = null

        fun url(url: String?): Builder = apply { this.url = url }

        fun gzipEnabled(enabled: Boolean): Builder = apply { gzipEnabled = enabled }

        fun networkHeaderMap(map: () -> Map<String, String>): Builder = apply { networkHeaderMap = map }

        fun build(): NetworkConfig = NetworkConfig(
            baseUrl = url,
            isGzipEnabled = gzipEnabled,
            networkHeaderMap = networkHeaderMap,
            connectTimeout = DEFAULT_TIMEOUT_SECONDS,
            readTimeout = DEFAULT_TIMEOUT_SECONDS,
            writeTimeout = DEFAULT_TIMEOUT_SECONDS,
        )
    }

    private companion object {
        const val DEFAULT_TIMEOUT_SECONDS = 10L
    }
}
