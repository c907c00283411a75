package com.zomato.commons.events

/** Another name of [EventBus]. */
typealias CommonsEventBus = EventBus
