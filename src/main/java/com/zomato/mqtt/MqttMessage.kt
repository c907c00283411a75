package com.zomato.mqtt

/**
 * A topic to subscribe to at a QoS level; timestamp is the last one seen on the topic, kept when
 * the subscription is stored.
 */
data class MqttMessage(
    val topic: String,
    val qos: Int,
    val timestamp: Long = 0L,
)
