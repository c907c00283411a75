/*
 * Callbacks for topic receipt, completed subscriptions and timestamp updates.
 */
package com.zomato.mqtt

interface SubscriptionListener {
    fun onTopicReceived(topic: String?)

    fun onTopicsSubscribed(topics: Array<String>)

    fun onTimestampUpdated(timestamp: Long)
}
