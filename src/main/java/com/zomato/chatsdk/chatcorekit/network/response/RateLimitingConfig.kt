package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Configuration class for rate limiting.
 * @param allowRateLimiting Whether rate limiting is allowed.
 * @param maxRequests Maximum number of requests allowed.
 * @param timeFrame Time frame for the request limit.
 * @param delay Delay value.
 */
data class RateLimitingConfig(
    @Expose
    @SerializedName("allow_rate_limiting") val allowRateLimiting: Boolean? = null,
    @Expose
    @SerializedName("max_requests") val maxRequests: Int? = null,
    @Expose
    @SerializedName("time_frame") val timeFrame: Long? = null,
    @Expose
    @SerializedName("delay") val delay: Long? = null
) : Serializable
