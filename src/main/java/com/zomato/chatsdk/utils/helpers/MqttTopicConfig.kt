/*
 * Mutable, Serializable pair of an MQTT topic and its QoS level.
 */
package com.zomato.chatsdk.utils.helpers

import java.io.Serializable

data class MqttTopicConfig(
    var topic: String,
    var qos: Int
) : Serializable
