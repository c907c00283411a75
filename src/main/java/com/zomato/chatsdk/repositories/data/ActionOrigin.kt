package com.zomato.chatsdk.repositories.data

/** The part of the chat screen that started an action. */
enum class ActionOrigin {
    NO_PROGRESS,
    ZIA_OPTION,
    TOAST_ACTION,
    GENERIC_ACTIONABLE,
    ERROR_STATE_BANNER,
    BOTTOM_ACTIONABLE_BANNER
}
