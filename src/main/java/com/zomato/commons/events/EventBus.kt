/*
 * Keeps a list of observers for each event-type key and hands every published event to each
 * observer under that event's key, on the publishing thread and in subscription order. An observer
 * gets events only after subscribe, and stops after unsubscribe. register, unregister and post
 * forward to those three.
 */
package com.zomato.commons.events

import androidx.lifecycle.Observer

import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

object EventBus {
    private val observers = HashMap<String, CopyOnWriteArrayList<Observer<in Event>>>()

    fun subscribe(type: EventBus2, observer: Observer<in Event>) {
        // A null key never gets a list, so subscribing under it does nothing and publishing under
        // it reaches no one.
        if (observers[type.key] == null && type.key != null) {
            observers[type.key!!] = CopyOnWriteArrayList()
        }
        val foundObservers = observers[type.key]
        // Duplicates are skipped, so an observer subscribed twice is called once per event.
        if (foundObservers != null && !foundObservers.contains(observer)) {
            foundObservers.add(observer)
        }
    }

    fun unsubscribe(type: EventBus2, observer: Observer<in Event>) {
        val foundObservers = observers[type.key]
        foundObservers?.remove(observer)
    }

    fun publish(event: Event) {
        val foundObservers = observers[event.type.key]
        // Copy-on-write lists let an observer unsubscribe during delivery without disturbing the
        // loop, and a type with no subscribers makes this a no-op.
        foundObservers?.forEach { it.onChanged(event) }
    }

    // The same bus under the other names that its callers use.

    val instance: EventBus get() = this

    fun register(type: EventBus2, observer: Observer<in Event>) = subscribe(type, observer)

    fun unregister(type: EventBus2, observer: Observer<in Event>) = unsubscribe(type, observer)

    fun post(event: Event) = publish(event)

    /** An observer that hands its listener only the event's data. */
    class DataListener(private val onData: (Any?) -> Unit) : Observer<Event> {
        override fun onChanged(value: Event) = onData(value.data)
    }
}
