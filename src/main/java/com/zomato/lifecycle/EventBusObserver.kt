package com.zomato.lifecycle

import androidx.lifecycle.Observer
import com.zomato.commons.events.Event

/** An [Observer] of the event bus's events, written as a lambda by the screens that subscribe it. */
fun interface EventBusObserver : Observer<Event>
