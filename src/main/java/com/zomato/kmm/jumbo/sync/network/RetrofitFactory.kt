/*
 * Builds the Retrofit instance used for event uploads from a NetworkConfig. Converter factories
 * are consulted in the order they are added, so NullConvertorFactory is asked about each type
 * before the JSON converter. The OkHttp client gets its timeouts in seconds, a header interceptor
 * fed with headers serialized from the config and, only when gzip is enabled, a
 * GzipRequestInterceptor.
 */
package com.zomato.kmm.jumbo.sync.network

import com.zomato.chatsdk.chatcorekit.network.helpers.ChatHeaderInterceptor
import com.zomato.kmm.jumbo.core.JumboLoggers
import com.zomato.kmm.jumbo.core.configs.NetworkConfig
import com.zomato.kmm.jumbo.utils.json
import com.zomato.kmm.jumbo.utils.serializeHeaders
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

internal class RetrofitFactory constructor(networkConfig: NetworkConfig) {
    val retrofit: Retrofit
    init {
        val builder = Retrofit.Builder()
        with(builder) {
            // A null baseUrl throws NullPointerException here, so construction fails.
            baseUrl(networkConfig.baseUrl!!)
            addConverterFactory(NullConvertorFactory())
            addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            OkHttpClient.Builder().apply {
                val headerBuilder = Headers.Builder()
                // If header serialization throws, the error is logged and the client keeps
                // whatever headers were added before the failure.
                try {
                    serializeHeaders(networkConfig).forEach { header -> headerBuilder.add(header.key, header.value) }
                } catch (throwable: Throwable) {
                    JumboLoggers.networkLogger.e(throwable) { "Error adding headers" }
                }
                connectTimeout(networkConfig.connectTimeout, TimeUnit.SECONDS)
                readTimeout(networkConfig.readTimeout, TimeUnit.SECONDS)
                writeTimeout(networkConfig.writeTimeout, TimeUnit.SECONDS)
                addInterceptor(ChatHeaderInterceptor(headerBuilder, 1))
                if (networkConfig.isGzipEnabled) {
                    addInterceptor(GzipRequestInterceptor())
                }
            }.build().let { httpClient ->
                client(httpClient)
            }
            // build() resolves to the Retrofit builder because the call sits inside with(builder);
            // this is the single assignment of the val.
            retrofit = build()
        }
    }
}
