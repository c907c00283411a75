package com.zomato.commons.common

import com.zomato.lifecycle.TypedObserver

/** Hands each value that the observed live data emits to [onEvent]. */
class EventObserver<T>(private val onEvent: (T) -> Unit) : TypedObserver<T> {
    override fun onChanged(value: T) {
        onEvent(value)
    }
}
