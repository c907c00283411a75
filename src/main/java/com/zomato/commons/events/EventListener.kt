package com.zomato.commons.events

import androidx.lifecycle.Observer

/** Receives the events published on [EventBus] for the key it is subscribed to. */
fun interface EventListener : Observer<Event>
