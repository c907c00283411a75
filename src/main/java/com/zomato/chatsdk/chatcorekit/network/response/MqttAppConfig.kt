package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Gson config of the messaging connection: retries, banner timeouts (ms) and the connect wait (ms). */
data class MqttAppConfig(
    @Expose @SerializedName("mqttRetriesCount") val mqttRetriesCount: Int?,
    @Expose @SerializedName("mqttDisconnectedBannerTimeout") val mqttDisconnectedBannerTimeout: Long?,
    @Expose @SerializedName("mqttConnectedBannerTimeout") val mqttConnectedBannerTimeout: Long?,
    @Expose @SerializedName("mqttConnectionWaitingTime") val mqttConnectionWaitingTime: Long?,
    @Expose @SerializedName("updateChatWindowOnDisconnect") val updateChatWindowOnDisconnect: Boolean?
) : Serializable
