package com.zomato.walletkit.wallet.cart

import androidx.lifecycle.Observer
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus2

/**
 * Event bus observer of one event type: each published event is handed on as its type and its
 * payload.
 */
fun interface OnEventListener<T : EventBus2> : Observer<Event> {

    fun onEvent(type: T, data: Any?)

    override fun onChanged(value: Event) {
        // Subscribed under the key of T, so the event's type is a T.
        @Suppress("UNCHECKED_CAST")
        onEvent(value.type as T, value.data)
    }
}
