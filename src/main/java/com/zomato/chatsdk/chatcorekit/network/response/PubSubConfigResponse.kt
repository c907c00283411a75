/*
 * Holds the MQTT set-up the server returns for one user, read by Gson through the @Expose and
 * @SerializedName names: the broker address, the client's login and keep-alive, the presence
 * config and the user's own topic. Every field is nullable, so a key absent from the JSON leaves
 * that field null.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * MQTT set-up for the user: broker and client credentials, the presence config and the user's
 * own topic.
 */
data class PubSubConfigResponse(
    @Expose
    @SerializedName("config")
    val config: MqttConfig?,
    @Expose
    @SerializedName("presence")
    val presence: MqttPresenceConfig?,
    @Expose
    @SerializedName("userPubSub")
    val userPubSub: PubsubInfo?
) : Serializable {

    /**
     * Pairs the client side with the broker side, and either half may be null on its own.
     */
    data class MqttConfig(
        @Expose
        @SerializedName("client")
        val client: MqttClientConfig?,
        @Expose
        @SerializedName("broker")
        val broker: MqttBrokerConfig?
    ) : Serializable

    data class MqttClientConfig(
        @Expose
        @SerializedName("username")
        val username: String?,
        @Expose
        @SerializedName("password")
        val password: String?,
        @Expose
        @SerializedName("keepAliveTime")
        val keepAliveTime: Int?,
        @Expose
        @SerializedName("clientID")
        val clientID: String?
    ) : Serializable

    data class MqttBrokerConfig(
        @Expose
        @SerializedName("url")
        val url: String?
    ) : Serializable
}
