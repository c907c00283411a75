/*
 * Reports uncaught coroutine exceptions from the MQTT reconnection flow, tagged with the pub-sub
 * config endpoint path built from the current URL prefix.
 */
package com.zomato.chatsdk.viewmodels

import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.utils.helpers.trackCoroutineException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class MqttReconnectErrorHandler2(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val urlPrefix = ServiceUrls.urlPrefix
        val mqttPath = "user/pubsubconfig"
        // Example: a prefix of "v2" gives "v2/user/pubsubconfig"; an empty or "builder" prefix
        // leaves the path as "user/pubsubconfig".
        val availablePath =
            if (urlPrefix != "" && urlPrefix != "builder") listOf(urlPrefix, mqttPath).joinToString(
                "/"
            ) else mqttPath

        trackCoroutineException(
            endpoint = availablePath,
            type = "mqtt_reconnection_flow",
            throwable = exception
        )
    }
}
