/*
 * Mutable, Serializable holder of MQTT credentials and a keep-alive time.
 */
package com.zomato.chatsdk.utils.helpers

import java.io.Serializable

data class MqttAuthData(
    var mqttUserName: String,
    var mqttPassword: String,
    var keepAliveTime: Int
) : Serializable
