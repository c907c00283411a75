package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A participant's presence: status 1 means online; lastSeenTime is in epoch milliseconds.
 */
data class MqttLastSeenEvent(
    @Expose
    @SerializedName("status")
    val status: Int?,
    @Expose
    @SerializedName("lastSeenTime")
    val lastSeenTime: String?
) : Serializable
