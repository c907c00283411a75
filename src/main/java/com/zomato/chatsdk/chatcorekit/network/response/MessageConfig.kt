/*
 * Gson fills every field from camelCase keys, and each one stays null when its key is absent.
 * enabled is private, so callers read it only through isEnabled(). The other limits and timings
 * are public and nullable, so each caller picks its own fallback.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Gson config of message sending: limits, timings (ms) and how many failed messages to keep. */
data class MessageConfig(
    @Expose @SerializedName("enabled") private val enabled: Boolean? = null,
    @Expose @SerializedName("messageMaxCount") val messageMaxCount: Int? = null,
    @Expose @SerializedName("messageFlag") val messageFlag: Boolean? = null,
    @Expose @SerializedName("messageLimit") val messageLimit: Int? = null,
    @Expose @SerializedName("messageExpiryTime") val messageExpiryTime: Long? = null,
    @Expose @SerializedName("messageRetryInterval") val messageRetryInterval: Long? = null,
    @Expose @SerializedName("messageSendTimeout") val messageSendTimeout: Long? = null,
    @Expose @SerializedName("messageCacheTime") val messageCacheTime: Long? = null,
    @Expose @SerializedName("maxFailedMessagesCount") val maxFailedMessagesCount: Int? = null
) : Serializable {
    /**
     * Both null and false give false, so a config that lacks the "enabled" key turns message
     * sending off.
     */
    fun isEnabled(): Boolean = enabled == true
}
