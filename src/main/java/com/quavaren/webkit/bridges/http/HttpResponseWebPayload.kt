package com.quavaren.webkit.bridges.http

import com.application.edition.network.getGson
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Sent to the web side as JSON; the failure payloads carry only statusCode, leaving headers and
 * data null.
 */
data class HttpResponseWebPayload(
    @Expose
    @SerializedName("statusCode")
    val statusCode: Int? = null,
    @Expose
    @SerializedName("headers")
    val headers: Map<String, String>? = null,
    @Expose
    @SerializedName("data")
    val data: String? = null
) : Serializable

/** The JSON object handed back to the page; null when no request was made. */
fun HttpResponseWebPayload?.serialize(): JsonObject? = this?.let { getGson().toJsonTree(it).asJsonObject }
