package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatcorekit.network.deserializers.MqttMessageJsonDeserializer
import java.io.Serializable

/**
 * A message received or published over MQTT: its kind and the payload parsed for that kind, which
 * [MqttMessageJsonDeserializer] picks by the kind.
 */
@JsonAdapter(MqttMessageJsonDeserializer::class)
data class MqttMessageData(
    @Expose
    @SerializedName("data")
    val data: Any?,
    @Expose
    @SerializedName("type")
    val type: String?
) : Serializable
