package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A typing indicator event: type is "start" or "end", sent by the named user.
 */
data class MqttTypingEvent(
    @Expose
    @SerializedName("type")
    val type: String?,
    @Expose
    @SerializedName("userId")
    val userId: String?,
    @Expose
    @SerializedName("clientId")
    val clientId: Int?,
    @Expose
    @SerializedName("name")
    val name: String?
) : Serializable
