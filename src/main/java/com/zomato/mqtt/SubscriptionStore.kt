/*
 * Keeps the client's subscription bookkeeping in three lazily created maps: topic to QoS and last
 * timestamp, topic to weakly held listeners, and listener to topics. registerSubscriber needs the
 * topic already in the QoS map, and unsubscribe reports which topics no listener still holds.
 */
package com.zomato.mqtt

import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.HashSet
import java.util.WeakHashMap
import kotlin.Pair

internal class SubscriptionStore {
    /**
     * A topic's presence here is what registerSubscriber requires; the Long is the newest
     * timestamp accepted by updateTimestamp.
     */
    private val topicQosLazy = lazy { HashMap<String, Pair<Int, Long>>() }
    /**
     * Weak references let a listener held only here be collected; they compare by identity, hence
     * the dedup check in registerSubscriber.
     */
    private val topicSubscribersLazy =
        lazy { HashMap<String, HashSet<java.lang.ref.WeakReference<SubscriptionListener>>>() }
    /**
     * A WeakHashMap drops a listener's entry once that listener is collected.
     */
    private val subscriberTopicsLazy = lazy { WeakHashMap<SubscriptionListener, HashSet<String>>() }
    private val pendingTopicsLazy = lazy { ArrayDeque<MqttRequest>() }

    fun registerSubscriber(subscriber: SubscriptionListener, topic: String) {
        if (!getTopicQos().containsKey(topic)) {
            throw IllegalStateException("Topic not subscribed already")
        }

        val topics = getSubscriberTopics().getOrPut(subscriber) { hashSetOf() }
        val subscribers = getTopicSubscribers().getOrPut(topic) { hashSetOf() }

        topics.add(topic)
        // References compare by identity, so a new WeakReference is added only when none already
        // points at this subscriber; registering twice leaves one entry.
        if (subscribers.none { it.get() == subscriber }) {
            subscribers.add(WeakReference(subscriber))
        }
    }

    fun getTopicQos(): HashMap<String, Pair<Int, Long>> {
        return topicQosLazy.value
    }

    fun getTopicSubscribers(): HashMap<String, HashSet<WeakReference<SubscriptionListener>>> {
        return topicSubscribersLazy.value
    }

    fun getSubscriberTopics(): WeakHashMap<SubscriptionListener, HashSet<String>> {
        return subscriberTopicsLazy.value
    }

    /**
     * Returns whether the timestamp advanced and the previous one: stored 100 and given 150 stores
     * 150 and returns (true, 100); given 90 returns (false, 100); an unknown topic returns (false,
     * timestamp) and adds no entry.
     */
    fun updateTimestamp(timestamp: Long, topic: String): Pair<Boolean, Long> {
        val entry = getTopicQos()[topic]

        if (entry != null) {
            if (timestamp > entry.second) {
                getTopicQos()[topic] = Pair(entry.first, timestamp)
                return Pair(true, entry.second)
            } else
                return Pair(false, entry.second)
        }

        return Pair(false, timestamp)
    }

    /**
     * Returns the topics left with no subscriber, whose entries and QoS are removed here.
     */
    fun unsubscribe(subscriber: SubscriptionListener, topicsToUnsubscribe: List<String>): ArrayList<String> {
        val output = ArrayList<String>()
        topicsToUnsubscribe.forEach { topic ->
            getSubscriberTopics()[subscriber]?.remove(topic)
            getTopicSubscribers()[topic]?.iterator()?.apply {
                while (hasNext()) {
                    val value = this.next()
                    // Stops at the first match; registerSubscriber keeps at most one reference per
                    // listener for a topic.
                    if (value.get() == subscriber) {
                        remove()
                        break
                    }
                }
            }

            // An unknown topic yields null, which is not 0, so it is neither removed nor reported.
            if (getTopicSubscribers()[topic]?.size == 0) {
                getTopicSubscribers().remove(topic)
                getTopicQos().remove(topic)
                output.add(topic)
            }
        }

        // Drops the listener's entry only when no topics remain; a listener missing from the map
        // is left as is.
        if (getSubscriberTopics()[subscriber]?.size == 0) {
            getSubscriberTopics().remove(subscriber)
        }

        return output
    }

    /**
     * Writes every entry of the three maps through the given logger, one line each.
     */
    fun dumpState(log: (String) -> Unit) {
        getTopicQos().entries.forEach { (key, value) ->
            log("topic: ${key} qos: ${value.first} timestamp: ${value.second}")
        }
        getTopicSubscribers().entries.forEach { (key, value) ->
            log("subscribers for topic ${key}: ${value}")
        }
        getSubscriberTopics().entries.forEach { (key, value) ->
            log("topics for subscriber ${key}: ${value}")
        }
    }
}
