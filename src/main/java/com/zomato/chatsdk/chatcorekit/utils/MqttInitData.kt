/*
 * Holds the MQTT client id, server URI and optional presence settings, in a Serializable form.
 */
package com.zomato.chatsdk.chatcorekit.utils

import com.zomato.chatsdk.chatcorekit.network.response.MqttPresenceConfig
import java.io.Serializable

data class MqttInitData (
    val mqttClientId: String,
    val mqttServerUri: String,
    val mqttPresenceConfig: MqttPresenceConfig?
) : Serializable
