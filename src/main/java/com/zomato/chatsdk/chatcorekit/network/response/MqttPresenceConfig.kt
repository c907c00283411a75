package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Where the user's presence is published, and the status codes (as strings) for online and
 * offline.
 */
data class MqttPresenceConfig(
    @Expose
    @SerializedName("topicConfig")
    val topicConfig: PubsubInfo?,
    @Expose
    @SerializedName("statusConfig")
    val statusConfig: StatusConfig?
) : Serializable {

    data class StatusConfig(
        @Expose
        @SerializedName("online")
        val online: String?,
        @Expose
        @SerializedName("offline")
        val offline: String?
    ) : Serializable
}
