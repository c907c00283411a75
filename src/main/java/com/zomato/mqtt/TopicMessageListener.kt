/*
 * Subscription listener that also gets each message's topic and text.
 */
package com.zomato.mqtt

interface TopicMessageListener : SubscriptionListener {
    fun onMessageReceived(topic: String?, message: String?)
}
