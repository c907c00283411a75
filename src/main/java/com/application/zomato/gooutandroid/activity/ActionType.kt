package com.application.zomato.gooutandroid.activity

/** The app start action types the single activity handles; compared by name with [ActionData.actionType]. */
enum class ActionType {
    OPEN_WEBPAGE,
    TOAST,
}
