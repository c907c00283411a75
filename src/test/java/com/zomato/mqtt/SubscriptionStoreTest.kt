/*
 * Checks SubscriptionStore's bookkeeping of MQTT topics: topicQos maps each topic to a pair of QoS
 * and timestamp, and subscribers are tracked per topic and topics per subscriber. Registering
 * needs the topic to be in topicQos already. Unsubscribe returns only the topics left with no
 * subscriber and removes them from both maps. updateTimestamp accepts only a strictly newer value.
 */
package com.zomato.mqtt

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SubscriptionStoreTest {

    /**
     * The callbacks do nothing; the store is checked only through its maps and return values.
     */
    private class Listener : SubscriptionListener {
        override fun onTopicReceived(topic: String?) {}
        override fun onTopicsSubscribed(topics: Array<String>) {}
        override fun onTimestampUpdated(timestamp: Long) {}
    }

    @Test
    fun onlyTheLastSubscriberLeavingATopicHandsItBackForTheBroker() {
        val store = SubscriptionStore()
        val a = Listener()
        val b = Listener()
        // Seeded directly, because registerSubscriber throws for a topic that is not in this map,
        // as the third test shows.
        store.getTopicQos()["orders/1"] = Pair(1, 100L)
        store.registerSubscriber(a, "orders/1")
        store.registerSubscriber(b, "orders/1")

        // b still holds the topic, so nothing is handed back and the QoS entry stays, while a's
        // own entry in the subscriber map is removed.
        assertEquals(emptyList<String>(), store.unsubscribe(a, listOf("orders/1")))
        assertTrue(store.getTopicQos().containsKey("orders/1"))
        assertFalse(store.getSubscriberTopics().containsKey(a))

        assertEquals(listOf("orders/1"), store.unsubscribe(b, listOf("orders/1")))
        assertFalse(store.getTopicQos().containsKey("orders/1"))
        assertFalse(store.getTopicSubscribers().containsKey("orders/1"))
    }

    @Test
    fun registeringTwiceThenUnsubscribingOnceHandsTheTopicBack() {
        val store = SubscriptionStore()
        val a = Listener()
        store.getTopicQos()["orders/4"] = Pair(1, 100L)
        store.registerSubscriber(a, "orders/4")
        // The second registration does not count twice: one unsubscribe frees the topic, so each
        // topic's subscribers act as a set.
        store.registerSubscriber(a, "orders/4")
        assertEquals(listOf("orders/4"), store.unsubscribe(a, listOf("orders/4")))
    }

    @Test
    fun aTopicMustBeKnownToRegisterAndItsTimestampOnlyMovesForward() {
        val store = SubscriptionStore()
        val failure = runCatching { store.registerSubscriber(Listener(), "orders/2") }.exceptionOrNull()
        assertTrue(failure is IllegalStateException)

        store.getTopicQos()["orders/2"] = Pair(0, 100L)
        // 150 > 100, so the call returns true with the previous timestamp 100 and stores 150 while
        // keeping QoS 0.
        assertEquals(Pair(true, 100L), store.updateTimestamp(150L, "orders/2"))
        assertEquals(Pair(0, 150L), store.getTopicQos()["orders/2"])
        // An equal or older timestamp is refused: the call returns false with the stored 150 and
        // leaves the entry unchanged.
        assertEquals(Pair(false, 150L), store.updateTimestamp(150L, "orders/2"))
        assertEquals(Pair(false, 150L), store.updateTimestamp(120L, "orders/2"))
        assertEquals(Pair(0, 150L), store.getTopicQos()["orders/2"])
        // an unknown topic echoes the timestamp back
        assertEquals(Pair(false, 90L), store.updateTimestamp(90L, "orders/3"))
    }
}
