/*
 * Serializable pairing of an MQTT topic with the QoS to use for it.
 */
package com.zomato.mqtt

import java.io.Serializable

data class MqttSubscriptionData(
    val topic: String,
    val qos: Int,
) : Serializable
