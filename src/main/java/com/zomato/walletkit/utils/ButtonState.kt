package com.zomato.walletkit.utils

/** State of a page's main action button. */
enum class ButtonState {
    ENABLED,
    DISABLE,
    LOADING
}
