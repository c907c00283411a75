package com.application.zomato.eduikit.utils.appupdate

/** How an in-app update runs: in the background while the app is used, or blocking it. */
enum class EdInAppUpdateType {
    FLEXIBLE,
    IMMEDIATE
}
