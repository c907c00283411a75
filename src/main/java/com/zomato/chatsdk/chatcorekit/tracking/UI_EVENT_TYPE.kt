package com.zomato.chatsdk.chatcorekit.tracking

/**
 * Lifecycle step of a screen, as tracked by the chat SDK.
 */
enum class UI_EVENT_TYPE {
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DESTROYED,
    ATTACHED,
    DETACHED
}
