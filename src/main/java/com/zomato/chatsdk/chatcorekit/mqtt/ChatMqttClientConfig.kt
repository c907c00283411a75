package com.zomato.chatsdk.chatcorekit.mqtt

import com.zomato.chatsdk.chatcorekit.init.ChatSdkInitializationException
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.mqtt.LastWillConfig
import com.zomato.mqtt.MqttClientConfig2

/**
 * The chat's connection settings, read from the MQTT init data of the pub-sub config when the
 * client connects: broker url and client id, and as last will the user's offline presence on the
 * presence topic (none when the config has no presence topic).
 */
object ChatMqttClientConfig : MqttClientConfig2 {
    override val serverUri: String
        get() = ChatSdkManager.getMqttInitData().mqttServerUri

    override val clientId: String
        get() = ChatSdkManager.getMqttInitData().mqttClientId

    /** Lost connections come back by themselves; the client's reconnect listeners are told. */
    override val isAutomaticReconnect: Boolean
        get() = true

    @get:Throws(ChatSdkInitializationException::class)
    override val lastWillConfig: LastWillConfig?
        get() {
            val topicConfig = ChatSdkManager.getMqttInitData().mqttPresenceConfig?.topicConfig ?: return null
            val topic = topicConfig.topic ?: return null
            val payload = ChatSdkManager.getPresenceMessage(false).takeIf { it.isNotEmpty() } ?: return null
            return LastWillConfig(topic, payload, topicConfig.qos ?: 0, false)
        }
}
