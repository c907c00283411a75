package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Sent over MQTT when a message has been read by everyone in the conversation.
 */
data class BlueTickMessage(
    @Expose
    @SerializedName("internalMessageId")
    val internalMessageId: String?
) : Serializable
