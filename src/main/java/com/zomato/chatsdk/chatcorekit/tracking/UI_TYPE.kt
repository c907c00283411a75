package com.zomato.chatsdk.chatcorekit.tracking

/**
 * Kind of screen a UI lifecycle event comes from.
 */
enum class UI_TYPE {
    ACTIVITY,
    FRAGMENT
}
