package com.zomato.chatsdk.chatcorekit.mqtt

import android.content.Context
import com.zomato.mqtt.MqttClient

/** Holds the one MQTT client the chat shares; it is made on first use with a context. */
object ChatMqttManager {
    /** The client, or null before one was made. */
    var mqttClient: MqttClient? = null
        private set

    @JvmName("currentMqttClient")
    fun getMqttClient(): MqttClient? = mqttClient

    /** The client, made for the application of [context] with the chat's settings when there is none yet. */
    fun getMqttClient(context: Context): MqttClient =
        mqttClient ?: MqttClient(context.applicationContext).also {
            it.config = ChatMqttClientConfig
            mqttClient = it
        }

    /** Closes the shared client's connection, if there is a client. */
    fun disconnect() {
        mqttClient?.disconnect()
    }
}
