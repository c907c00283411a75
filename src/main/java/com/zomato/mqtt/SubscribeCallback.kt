/*
 * Settles the client's request queue after a subscribe attempt. On success, finished subscribe
 * requests are moved into the subscription store and dropped; on failure, in-flight requests are
 * reset to queued for a retry. Both paths end with processRequestQueue.
 */
package com.zomato.mqtt

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

internal class SubscribeCallback(
    val topics: Array<String>,
    private val client: MqttClient,
    val listener: SubscriptionListener
) : IMqttActionListener {
    /**
     * Built once so every log and callback uses the same readable topic list.
     */
    private val topicsString = topics.contentToString()

    override fun onSuccess(asyncActionToken: IMqttToken?) {
        client.run {

            logToAnalyticsClient("SUBSCRIBE_REQUEST", topicsString)

            var item = getRequestQueue().iterator()

            while (item.hasNext()) {
                val value = item.next()

                // Other request types are stepped over, not removed, so a subscribe request
                // further back can still be settled.
                if (value.getRequestType() != RequestType.SUBSCRIBE) {
                    continue
                } else if (value.getStatus() == RequestStatus.PROCESSING) {
                    (value as MqttSubscribeRequest).subscriptions.forEach { subscription ->
                        mqttCallback?.onSubscriptionSuccess(subscription.timestamp, subscription.topic)
                        // Must precede registerSubscriber, which throws IllegalStateException for
                        // a topic missing from this map.
                        getSubscriptionStore().getTopicQos().put(
                            subscription.topic,
                            Pair(subscription.qos, subscription.timestamp)
                        )
                        getSubscriptionStore()
                            .registerSubscriber(value.subscriber, subscription.topic)
                    }
                    item.remove()
                } else if (value.getStatus() == RequestStatus.INVALIDATED) {
                    item.remove()
                } else {
                    // A subscribe request in any other state, such as queued, ends the walk and
                    // stays in place with everything behind it.
                    break
                }
            }

            listener.onTopicsSubscribed(topics)
            mqttCallback?.onSubscribeSuccess(topicsString)
            dumpState()
            processRequestQueue()
        }
    }

    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
        client.run {
            logToAnalyticsClient("SUBSCRIBE_REQUEST", topicsString)

            mqttCallback?.onSubscribeFailure(topicsString)

            // drop invalidated requests and put the in-flight ones back in the queue
            val i = getRequestQueue().iterator()

            while (i.hasNext()) {
                val request = i.next()
                val requestStatus = request.getStatus()
                // Request types are not checked here, so any invalidated or processing request
                // before the first queued one is affected.
                if (requestStatus == RequestStatus.INVALIDATED) {
                    i.remove()
                } else if (requestStatus == RequestStatus.PROCESSING) {
                    // Reset so the next processRequestQueue call sends it again.
                    request.setStatus(RequestStatus.QUEUED)
                } else if (requestStatus == RequestStatus.QUEUED) {
                    break
                }
            }

            dumpState()
            processRequestQueue()
        }
    }
}
