/*
 * Checks EventBus as one shared object keyed by the events' key strings. Observers of a key are
 * called in subscription order, a repeated subscription counts once, and unsubscribing stops the
 * calls. Each test uses its own keys and unsubscribes at the end, because the subscriptions
 * outlive the test.
 */
package com.zomato.commons.events

import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test

class EventBusTest {

    /**
     * Makes a new type object each time. Matching therefore goes by key alone, never by object
     * identity.
     */
    private fun type(key: String?) = object : EventBus2 {
        override fun getKey(): String? = key
    }

    @Test
    fun anEventReachesEveryObserverOfItsKeyInSubscriptionOrder() {
        val seen = mutableListOf<String>()
        val first = Observer<Event> { seen += "first:${it.data}" }
        val second = Observer<Event> { seen += "second:${it.data}" }
        val other = Observer<Event> { seen += "other:${it.data}" }
        EventBus.subscribe(type("bus.refresh"), first)
        // a different type object with the same key shares the observers
        EventBus.subscribe(type("bus.refresh"), second)
        EventBus.subscribe(type("bus.other"), other)
        EventBus.publish(Event(type("bus.refresh"), 5))
        // Only the two observers of bus.refresh ran, in the order they subscribed, each with the
        // data 5.
        assertEquals(listOf("first:5", "second:5"), seen)
        // Removes every subscription this test made, so later tests that use the shared bus do not
        // see them.
        EventBus.unsubscribe(type("bus.refresh"), first)
        EventBus.unsubscribe(type("bus.refresh"), second)
        EventBus.unsubscribe(type("bus.other"), other)
    }

    @Test
    fun anObserverIsCalledOnceHoweverOftenItSubscribesAndNeverAfterUnsubscribing() {
        var calls = 0
        val observer = Observer<Event> { calls++ }
        EventBus.subscribe(type("bus.twice"), observer)
        // The same observer subscribes to the same key a second time.
        EventBus.subscribe(type("bus.twice"), observer)
        EventBus.publish(Event(type("bus.twice")))
        // It is called once, so the second subscription added nothing.
        assertEquals(1, calls)
        EventBus.unsubscribe(type("bus.twice"), observer)
        EventBus.publish(Event(type("bus.twice")))
        assertEquals(1, calls)
        // a type without a key never gets observers
        EventBus.subscribe(type(null), observer)
        EventBus.publish(Event(type(null)))
        // The count stays at 1, so the null-key subscription got no call.
        assertEquals(1, calls)
    }
}
