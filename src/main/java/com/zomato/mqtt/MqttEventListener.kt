package com.zomato.mqtt

/** Told of the outcome of each request the client sends; topics are given as one string. */
interface MqttEventListener {
    fun onSubscribeSuccess(topics: String)

    fun onSubscribeFailure(topics: String)

    fun onUnsubscribeSuccess(topics: String)

    fun onUnsubscribeFailure(topics: String)

    fun onPublishSuccess(topic: String)

    fun onPublishFailure(topic: String)

    fun onSubscriptionSuccess(timestamp: Long, topic: String)
}
