package com.zomato.kits.zcommonscore.base.data

/** Lifecycle step of a screen part that is tracked. */
enum class UI_EVENT_TYPE {
    ATTACHED,
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DESTROYED,
    DETACHED
}
