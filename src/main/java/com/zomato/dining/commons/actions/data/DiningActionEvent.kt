package com.zomato.dining.commons.actions.data

import com.zomato.commons.events.EventBus2

/** Event bus channel of the dining screens' actions, keyed by its canonical class name. */
object DiningActionEvent : EventBus2 {
    override fun getKey(): String = DiningActionEvent::class.java.canonicalName
}
