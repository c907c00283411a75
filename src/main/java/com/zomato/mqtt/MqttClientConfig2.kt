/*
 * Supplies broker URI, client id, auto-reconnect flag and optional last-will settings; reading
 * lastWillConfig may throw ChatSdkInitializationException.
 */
package com.zomato.mqtt

import com.zomato.chatsdk.chatcorekit.init.ChatSdkInitializationException

interface MqttClientConfig2 {
    val serverUri: String

    val clientId: String

    val isAutomaticReconnect: Boolean

    @get:Throws(ChatSdkInitializationException::class)
    val lastWillConfig: LastWillConfig?
}
