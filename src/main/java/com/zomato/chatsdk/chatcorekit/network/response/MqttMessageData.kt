package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A message received or published over MQTT: its kind and the payload parsed for that kind.
 */
data class MqttMessageData(
    @Expose
    @SerializedName("data")
    val data: Any?,
    @Expose
    @SerializedName("type")
    val type: String?
) : Serializable
