package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A pub/sub topic and the MQTT quality of service to subscribe with.
 */
data class PubsubInfo(
    @Expose
    @SerializedName("topic")
    val topic: String?,
    @Expose
    @SerializedName("qos")
    val qos: Int?
) : Serializable
