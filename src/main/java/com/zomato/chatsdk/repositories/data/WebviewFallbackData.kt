package com.zomato.chatsdk.repositories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The `meta` payload of the downtime fallback form: who opens it, from which app, the order (the
 * URL prefix in use) and the path that failed.
 */
data class WebviewFallbackData(
    @Expose @SerializedName("uid") val uid: String?,
    @Expose @SerializedName("source") val source: String?,
    @Expose @SerializedName("order_id") val orderId: String?,
    @Expose @SerializedName("tracking_path") val trackingPath: String?
) : Serializable
