/*
 * Subscription listener that is also told when the connection comes back.
 */
package com.zomato.mqtt

interface ReconnectListener : SubscriptionListener {
    fun onReconnected()
}
