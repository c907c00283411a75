/*
 * Holds metadata about a single HTTP call: its path, status code, latency and request-tracing
 * identifiers.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads the trace IDs from hyphenated, header-style keys, not snake_case ones. Every field is
 * nullable, so a missing key leaves that field null.
 */
data class ApiCallMetaData(
    @SerializedName("path")
    @Expose
    val path: String?,

    @SerializedName("http_code")
    @Expose
    val code: Int?,

    @SerializedName("latency")
    @Expose
    val latency: Long?,

    @SerializedName("os-trace-id")
    @Expose
    val traceId: String?,

    @SerializedName("x-akamai-request-id")
    @Expose
    val akamaiRequestId: String?
): Serializable
