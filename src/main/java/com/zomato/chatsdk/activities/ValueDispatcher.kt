package com.zomato.chatsdk.activities

import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.lifecycle.TypedObserver

// Shared observer, also subscribed to the event bus; the kind selects where the value goes.
class ValueDispatcher(
    val target: Any?,
    val kind: Int,
) : TypedObserver<Any?> {

    /** A bare callback always takes kind 0, which hands it every value. */
    constructor(callback: (Any?) -> Any?) : this(callback, 0)

    /**
     * The kind alone decides how target is cast; a target whose type does not match its kind fails
     * with ClassCastException at the first value.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Any?).invoke(value)
            }

            1 -> {
                // A page refresh event reloads the search results; the event's payload is not read.
                (target as DiningSearchV14Fragment).reloadResults()
            }

            2 -> {
                // A commons event is passed on to the host that listens for the status page's
                // events; without such a host it is dropped.
                (target as ZPayDiningStatusFragment).listener?.onEvent()
            }
        }
    }
}
