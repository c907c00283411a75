/*
 * Settles the client's request queue after an unsubscribe attempt. Only the leading run of
 * processing requests is handled: removed on success, reset to queued on failure. Either path then
 * calls MqttClient.resumeRequestQueue with this client.
 */
package com.zomato.mqtt

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

internal class UnsubscribeCallback(topics: Array<String>, val client : MqttClient) :
    IMqttActionListener {
    private val topicsString = topics.contentToString()

    override fun onSuccess(asyncActionToken: IMqttToken?) {
        client.run {

            logToAnalyticsClient("UNSUBSCRIBE_REQUEST", topicsString)

            mqttCallback?.onUnsubscribeSuccess(topicsString)

            // drop the leading requests that were in flight
            val i = getRequestQueue().iterator()
            // Stops at the first request not processing, so later queued requests stay untouched.
            while (i.hasNext()) {
                val request = i.next()
                if (request.getStatus() == RequestStatus.PROCESSING) {
                    i.remove()
                } else {
                    break
                }
            }

            dumpState()
            MqttClient.resumeRequestQueue(this)
        }
    }

    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
        client.run {
            logToAnalyticsClient("UNSUBSCRIBE_REQUEST", topicsString)

            mqttCallback?.onUnsubscribeFailure(topicsString)

            // Resets only the leading processing requests, so resumeRequestQueue can send them
            // again.
            for (entry in getRequestQueue()) {
                if (entry.getStatus() != RequestStatus.PROCESSING) break
                entry.setStatus(RequestStatus.QUEUED)
            }

            dumpState()
            MqttClient.resumeRequestQueue(this)
        }
    }
}
