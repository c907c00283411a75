/*
 * Pairs an EventBus2 type with an optional, untyped payload.
 */
package com.zomato.commons.events

data class Event(val type: EventBus2, val data: Any? = null)
