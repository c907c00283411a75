package com.zomato.kmm.jumbo.core.manager

/** How urgently an event is sent. */
enum class EventPriority {
    NORMAL,
    HIGH
}
