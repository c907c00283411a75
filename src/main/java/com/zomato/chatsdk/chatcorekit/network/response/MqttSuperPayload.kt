package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Envelope of a published MQTT message: the serialized message and the time that identifies it.
 */
data class MqttSuperPayload(
    @Expose
    @SerializedName("messageTimeStamp")
    val messageTimeStamp: String?,
    @Expose
    @SerializedName("message")
    val message: String?
) : Serializable
