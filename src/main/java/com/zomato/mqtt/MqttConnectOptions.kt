package com.zomato.mqtt

/** Credentials and keep-alive interval (seconds) used when the client connects. */
data class MqttConnectOptions(
    val userName: String,
    val password: String,
    val keepAliveInterval: Int,
)
